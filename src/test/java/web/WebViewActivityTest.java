/*
 * Tests WebViewActivity against pages from the shared content server. setUp loads the content
 * through the splash and saves the four String settings that tests change. It also resets the ad
 * slot, the next count and the offline flag, and tearDown puts all of these back. Every test opens
 * the activity on SERVER's category_1 page through open(). The helpers read the WebView's current
 * client and last URL, and the resource behind a drawable. They also tap a links-panel row by
 * touch, press dialog buttons, and feed SSL errors through a handler that records its answer.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui2.AppConstants;
import connectivity.ConnectivityMonitor;
import com.google.android.gms.ads.MobileAds;
import testsupport.AppTestCase;

/** The in-app web view: page, loading dialog, desktop mode, links panel, home, back, SSL, offline. */
public class WebViewActivityTest extends AppTestCase {
    private String page;
    /**
     * Holds imagePlaystoreFlag, sliderOneFlag, storePackageName and webLink, in that order, as the
     * content set them, so tearDown can restore them.
     */
    private final String[] content = new String[4];

    @Before
    public void setUp() {
        loadContent();
        content[0] = AppConstants.imagePlaystoreFlag;
        content[1] = AppConstants.sliderOneFlag;
        content[2] = AppConstants.storePackageName;
        content[3] = AppConstants.webLink;
        setOnline(true);
        // Listeners from screens opened in earlier tests stay registered on the singleton monitor.
        // Clearing them means only screens opened in this test react to onLost.
        ConnectivityMonitor.getInstance().listeners.clear();
        // No ready interstitial, no next count and no offline flag is the starting state the back
        // and home tests build on.
        AppConstants.interAdsPrimary = null;
        AppConstants.nextCount = "";
        AppConstants.isNoInternet = false;
        page = SERVER + "page/category_1.html";
    }

    /** Leaves the shared state as the content set it, for the tests that run next. */
    @After
    public void tearDown() {
        AppConstants.imagePlaystoreFlag = content[0];
        AppConstants.sliderOneFlag = content[1];
        AppConstants.storePackageName = content[2];
        AppConstants.webLink = content[3];
        // subcategoryFlag is not saved. It is set back to "y", so the next test starts in the mode
        // where a row opens the list screen.
        AppConstants.subcategoryFlag = "y";
        AppConstants.interAdsPrimary = null;
        AppConstants.nextCount = "";
        AppConstants.isNoInternet = false;
    }

    private WebViewActivity open() {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("loadurl", page);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebViewClient client(WebViewActivity activity) {
        // The offline Try Again path installs a new client, so the client is read afresh on every
        // call.
        return shadowOf(activity.webView).getWebViewClient();
    }

    private static String lastUrl(WebViewActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    private static int shownResource(ImageView view) {
        // Works only for a BitmapDrawable. Any other drawable type throws a ClassCastException
        // here.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /** Taps the row of the more-links list that shows the given name. */
    private static void tapItem(RecyclerView list, String name) {
        // Lets the list lay out its rows so the search below can find them.
        idle(100);
        ArrayList<View> found = new ArrayList<>();
        // The first matching view is used. If nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        list.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        Rect rect = new Rect();
        found.get(0).getDrawingRect(rect);
        // Moves the row's rectangle into the list's coordinates so the touch lands on the row's
        // centre.
        list.offsetDescendantRectToMyCoords(found.get(0), rect);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. Sending it through the list's
        // own touch dispatch means any touch handling the list has sees it, which performClick on
        // the row would bypass.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, rect.exactCenterX(), rect.exactCenterY(), 0);
            list.dispatchTouchEvent(event);
            // Events from obtain come from a pool, so each one is recycled after dispatch.
            event.recycle();
        }
        // Runs what the tap posted, such as starting a screen or loading a URL.
        idle(20);
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(20);
    }

    /** The SSL error of the given kind, handed to the page client, and what its handler was told. */
    private static String sslError(WebViewClient client, WebView view, int kind, int button) {
        // Records which of proceed or cancel the activity's dialog called, for example "proceed"
        // after the positive button.
        StringBuilder told = new StringBuilder();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                told.append("proceed");
            }

            @Override
            public void cancel() {
                told.append("cancel");
            }
        };
        // Only the error kind differs between callers. The message the tests expect follows from
        // it: SSL_EXPIRED gives the expired-certificate text, and SSL_DATE_INVALID gives the
        // generic one.
        client.onReceivedSslError(view, handler, new SslError(kind, new SslCertificate("bad.example", "ca", (Date) null, null), "https://bad.example/"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("SSL Certificate Error", shadowOf(dialog).getTitle().toString());
        click(dialog, button);
        // Joins the message and the handler's answer with "|" so one assertion checks both, for
        // example "The certificate has expired. Do you want to continue anyway?|proceed".
        return shadowOf(dialog).getMessage() + "|" + told;
    }

    @Test
    public void loadsTheUrlKeepsFollowedLinksInsideAndDismissesTheLoadingDialogWhenThePageFinishes() {
        WebViewActivity activity = open();

        // Right after setup, the page has been requested and the loading dialog is showing.
        assertEquals(page, lastUrl(activity));
        assertTrue(activity.loadingDialog.isShowing());
        String link = SERVER + "page/weblink.html";
        // true means the client handled the link itself by loading it in the same WebView, which
        // lastUrl then reports.
        assertTrue(client(activity).shouldOverrideUrlLoading(activity.webView, link));
        assertEquals(link, lastUrl(activity));
        // Showing the dialog again means its dismissal below can only come from onPageFinished.
        activity.loadingDialog.show();
        client(activity).onPageFinished(activity.webView, link);
        assertFalse(activity.loadingDialog.isShowing());
        // Following a link inside the page starts no other screen.
        assertNull(nextStarted(activity));
    }

    @Test
    public void theLoadingDialogGoesAfterThreeSecondsAndAnOfflineStartOffersRefresh() {
        WebViewActivity online = open();
        // At three seconds of looper time the loading dialog is dropped. Online, no alert follows
        // it.
        idle(3000);
        assertFalse(online.loadingDialog.isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        setOnline(false);
        // a screen left before the three seconds are up gets no dialog
        WebViewActivity left = open();
        left.onBackPressed();
        idle(20);
        assertTrue(left.isFinishing());
        // 20 ms plus 2980 ms brings the left screen to the same three-second mark. It has already
        // finished, so no refresh alert appears.
        idle(2980);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        WebViewActivity offline = open();
        // Offline, the links list is given no adapter.
        assertNull(offline.moreRecyclerView.getAdapter());
        idle(3000);
        assertFalse(offline.loadingDialog.isShowing());
        AlertDialog refresh = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection. Try again?", shadowOf(refresh).getMessage().toString());
        assertEquals("Try Again", refresh.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        setOnline(true);
        // With the network back, Try Again reloads the page and shows the loading dialog again.
        click(refresh, DialogInterface.BUTTON_POSITIVE);
        assertTrue(offline.loadingDialog.isShowing());
        assertEquals(page, lastUrl(offline));
        // the client that Try Again installs shows the SSL dialog too
        assertEquals("The certificate authority is not trusted. Do you want to continue anyway?|proceed",
                sslError(client(offline), offline.webView, SslError.SSL_UNTRUSTED, DialogInterface.BUTTON_POSITIVE));

        // The same alert's negative button starts MainActivity and finishes this screen.
        click(refresh, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), nextStarted(offline).getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }

    @Test
    public void theDesktopIconTurnsDesktopModeOnAndOff() {
        WebViewActivity activity = open();
        // The agent before any toggle, kept for comparison after switching back.
        String mobileAgent = activity.webView.getSettings().getUserAgentString();

        activity.desktopViewIcon.performClick();
        // Desktop mode sets a desktop Linux agent, widens the viewport, switches the icon to its
        // off image and reloads the page once.
        assertTrue(activity.webView.getSettings().getUserAgentString().contains("(X11; Linux x86_64)"));
        assertTrue(activity.webView.getSettings().getUseWideViewPort());
        assertEquals(R.drawable.ic_desktop_off, shadowOf(activity.desktopViewIcon.getDrawable()).getCreatedFromResId());
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

        activity.desktopViewIcon.performClick();
        String agent = activity.webView.getSettings().getUserAgentString();
        // Switching back either clears the agent (null, which WebSettings treats as its default)
        // or restores the saved one, and both count as mobile.
        assertTrue(agent == null || agent.equals(mobileAgent));
        assertFalse(activity.webView.getSettings().getUseWideViewPort());
        assertEquals(R.drawable.ic_desktop, shadowOf(activity.desktopViewIcon.getDrawable()).getCreatedFromResId());
        // Each toggle reloads, so two taps give two reloads.
        assertEquals(2, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void theLinksPanelListsTheCategoriesAndAnItemOpensItsSubCategoryList() {
        WebViewActivity activity = open();
        activity.moreLinksIcon.performClick();
        // The arrow image changes asynchronously, so the test waits for a bitmap before reading
        // its source resource.
        waitFor(() -> activity.moreLinksIcon.getDrawable() instanceof BitmapDrawable);
        assertEquals(R.drawable.openedarr, shownResource(activity.moreLinksIcon));
        assertEquals(View.VISIBLE, activity.moreLinksLayout.getVisibility());
        // The panel shows one row per loaded category.
        assertEquals(AppConstants.categoryModels.size(), activity.moreRecyclerView.getAdapter().getItemCount());

        tapItem(activity.moreRecyclerView, "Health");

        Intent list = nextStarted(activity);
        assertEquals(ListDetilasActivity.class.getName(), list.getComponent().getClassName());
        // The Health row hands over the id "2", which is the id that row carries in the loaded
        // categories.
        assertEquals("2", list.getStringExtra("id"));
        // Picking an item closes the panel at once, and the arrow returns to its closed image
        // later, hence the wait.
        assertEquals(View.GONE, activity.moreLinksLayout.getVisibility());
        waitFor(() -> shownResource(activity.moreLinksIcon) == R.drawable.closedarr);
    }

    @Test
    public void anItemInUrlModeLoadsInPlaceAndOfflineOffersRefresh() {
        // With subcategoryFlag "n", a row loads its category URL in this WebView instead of
        // starting the list screen. Entries 1 (Health) and 2 (Jobs) are pointed at pages the
        // server serves.
        AppConstants.subcategoryFlag = "n";
        String health = SERVER + "page/category_2.html";
        AppConstants.categoryModels.get(1).setCategory_url(health);
        WebViewActivity activity = open();
        activity.moreLinksIcon.performClick();

        tapItem(activity.moreRecyclerView, "Health");
        assertEquals(health, lastUrl(activity));
        assertNull(nextStarted(activity));

        setOnline(false);
        String jobs = SERVER + "page/category_3.html";
        AppConstants.categoryModels.get(2).setCategory_url(jobs);
        tapItem(activity.moreRecyclerView, "Jobs");
        // Offline, the tap shows a Refresh alert instead of loading, and the page stays on Health.
        AlertDialog refresh = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Refresh", shadowOf(refresh).getTitle().toString());
        assertEquals(health, lastUrl(activity));
        // The alert's positive button loads the tapped item's URL even though the network is still
        // off.
        click(refresh, DialogInterface.BUTTON_POSITIVE);
        assertEquals(jobs, lastUrl(activity));
        // The negative button starts MainActivity but, unlike the Try Again alert, leaves this
        // screen open.
        click(refresh, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeGoesToMainActivityThroughTheReadyFullScreenAd() {
        // With fill on, the activity's interstitial load succeeds, and the wait ends when the ad
        // arrives in interAdsPrimary.
        MobileAds.testFill = true;
        WebViewActivity activity = open();
        waitFor(() -> AppConstants.interAdsPrimary != null);

        activity.homeIcon.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the ad shows, home has not started anything yet.
        assertNull(nextStarted(activity));
        ArrayList<View> close = new ArrayList<>();
        // The ad's close control is found by its visible text in the ad dialog's window.
        ad.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle(20);

        // Closing the ad completes home's navigation to MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void homeWithoutAnAdHandsTheLinkOnAndFinishes() {
        // The controller is kept so the lifecycle can be run through to destroy at the end.
        org.robolectric.android.controller.ActivityController<WebViewActivity> controller = Robolectric.buildActivity(
                WebViewActivity.class, new Intent(app(), WebViewActivity.class).putExtra("loadurl", page)).setup();
        WebViewActivity activity = controller.get();

        activity.homeIcon.performClick();

        Intent home = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The web link from the content is passed along as loadurl.
        assertEquals(AppConstants.webLink, home.getStringExtra("loadurl"));
        assertTrue(activity.isFinishing());
        // After pause, stop and destroy, the loading dialog must not be left showing.
        controller.pause().stop().destroy();
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void backLeavesThePageGoesHomeAfterNoInternetAndShowsAReadyAdOnlyWithANextCount() {
        // Four cases run in a row, each on a fresh screen. Here, a plain back only finishes the
        // screen and starts nothing.
        WebViewActivity plain = open();
        plain.onBackPressed();
        idle(20);
        assertTrue(plain.isFinishing());
        assertNull(nextStarted(plain));

        // After an offline spell, back goes to MainActivity and clears the flag.
        AppConstants.isNoInternet = true;
        WebViewActivity noInternet = open();
        noInternet.onBackPressed();
        idle(20);
        assertEquals(MainActivity.class.getName(), nextStarted(noInternet).getComponent().getClassName());
        assertTrue(noInternet.isFinishing());
        assertFalse(AppConstants.isNoInternet);

        MobileAds.testFill = true;
        WebViewActivity withAd = open();
        waitFor(() -> AppConstants.interAdsPrimary != null);
        withAd.onBackPressed();
        idle(20);
        assertTrue(withAd.isFinishing());
        // With an ad ready but nextCount empty, back finishes without showing the ad, so the ad is
        // still held.
        assertNotNull(AppConstants.interAdsPrimary);

        // This case does not wait for a new ad. It uses the one the previous case left in
        // interAdsPrimary, so the cases only work in this order. With nextCount "3", back shows
        // that ad, empties the slot and keeps the screen open.
        AppConstants.nextCount = "3";
        WebViewActivity counted = open();
        counted.onBackPressed();
        idle(20);
        assertFalse(counted.isFinishing());
        assertNull(AppConstants.interAdsPrimary);
        // Dismissing the ad dialog is what finally finishes the screen.
        ShadowDialog.getLatestDialog().dismiss();
        idle(20);
        assertTrue(counted.isFinishing());
    }

    @Test
    public void anSslErrorAsksAndContinueProceeds() {
        WebViewActivity activity = open();
        // An expired certificate gets its own message, and the positive button proceeds.
        assertEquals("The certificate has expired. Do you want to continue anyway?|proceed",
                sslError(client(activity), activity.webView, SslError.SSL_EXPIRED, DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anSslErrorOfAnotherKindGetsTheGenericTextAndCancelCancels() {
        WebViewActivity activity = open();
        // SSL_DATE_INVALID gets the generic text rather than a message of its own, and the
        // negative button cancels.
        assertEquals("SSL Certificate error. Do you want to continue anyway?|cancel",
                sslError(client(activity), activity.webView, SslError.SSL_DATE_INVALID, DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void theNoInternetDialogRetriesTheCurrentPageOrToastsAndCancelGoesBack() {
        // Health is loaded in place first, so the screen has an item URL to retry.
        AppConstants.subcategoryFlag = "n";
        String health = SERVER + "page/category_2.html";
        AppConstants.categoryModels.get(1).setCategory_url(health);
        WebViewActivity activity = open();
        activity.moreLinksIcon.performClick();
        tapItem(activity.moreRecyclerView, "Health");

        setOnline(false);
        // onLost is called directly on the singleton. This activity, the only listener left after
        // setUp, responds by showing its no-internet dialog.
        ConnectivityMonitor.getInstance().onLost(null);
        idle(20);
        assertTrue(activity.noInternetDialog.isShowing());
        View retry = activity.noInternetDialog.findViewById(R.id.btn_retry);
        // Still offline, retry only shows a toast and leaves the dialog up.
        retry.performClick();
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.noInternetDialog.isShowing());

        setOnline(true);
        // The followed link loads weblink.html, yet the retry below reloads Health, the last item
        // loaded, not that link.
        client(activity).shouldOverrideUrlLoading(activity.webView, SERVER + "page/weblink.html");
        retry.performClick();
        assertFalse(activity.noInternetDialog.isShowing());
        assertEquals(health, lastUrl(activity));
        assertTrue(activity.loadingDialog.isShowing());

        // an item tapped offline offers its own retry, which online closes it and opens the item
        setOnline(false);
        String jobs = SERVER + "page/category_3.html";
        AppConstants.categoryModels.get(2).setCategory_url(jobs);
        activity.moreLinksIcon.performClick();
        // Tapped offline, the row brings up a dialog with its own retrybtn. Once online, that
        // button closes the dialog and loads the row's URL.
        tapItem(activity.moreRecyclerView, "Jobs");
        Dialog itemRetry = ShadowDialog.getLatestDialog();
        assertTrue(itemRetry.isShowing());
        setOnline(true);
        itemRetry.findViewById(R.id.retrybtn).performClick();
        assertFalse(itemRetry.isShowing());
        assertEquals(jobs, lastUrl(activity));

        // The no-internet dialog's cancel button finishes the screen.
        activity.noInternetDialog.show();
        activity.noInternetDialog.findViewById(R.id.btn_cancel).performClick();
        idle(20);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBannersShowTheContentImagesAndOpenTheLink() {
        WebViewActivity activity = open();
        ImageView top = activity.findViewById(R.id.image1);
        ImageView bottom = activity.findViewById(R.id.banner_bottom);
        // The server serves a 64x64 image, so waiting for that size tells a loaded image apart
        // from the resource drawable shown before it arrives.
        waitFor(() -> fromServer(top) && fromServer(bottom));

        top.performClick();
        Intent link = nextStarted(activity);
        // Each banner opens webLink with ACTION_VIEW, that is, in an outside app.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(AppConstants.webLink, link.getDataString());
        bottom.performClick();
        assertEquals(AppConstants.webLink, nextStarted(activity).getDataString());
    }

    /** Whether the view shows the server's 64x64 placeholder image rather than a resource. */
    private static boolean fromServer(ImageView view) {
        // A drawable not backed by a bitmap, such as a vector or a colour, cannot be a loaded
        // image.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        android.graphics.Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getWidth() == 64 && bitmap.getHeight() == 64;
    }

    @Test
    public void theTopBannerOpensTheStorePageOrHidesAndTheBottomOneTurnsABangIntoASlash() {
        AppConstants.imagePlaystoreFlag = "Y";
        WebViewActivity store = open();
        store.bannerImage.performClick();
        assertEquals("market://details?id=" + AppConstants.storePackageName, nextStarted(store).getDataString());
        // An empty package name falls back to the Google Play web address.
        AppConstants.storePackageName = "";
        store.bannerImage.performClick();
        assertEquals("https://play.google.com", nextStarted(store).getDataString());

        // sliderOneFlag "n" hides the top banner.
        AppConstants.sliderOneFlag = "n";
        AppConstants.webLink = "https://example.com/a!b";
        WebViewActivity hidden = open();
        assertEquals(View.GONE, hidden.bannerImage.getVisibility());
        hidden.findViewById(R.id.banner_bottom).performClick();
        assertEquals("https://example.com/a/b", nextStarted(hidden).getDataString());
    }
}
