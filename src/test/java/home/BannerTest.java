/*
 * Robolectric tests of the home screen's banners, built on HomeTestCase helpers. One waits until
 * every banner and the ad mark show images, then checks each tap opens webLink through Custom
 * Tabs. One changes AppConstants flags and checks store banners open a market link or the store
 * site. One rebuilds the screen with flags that leave banners imageless and checks a tap opens
 * nothing.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.melsalix.com.Activities.MainActivity;
import com.test.digital_seva.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.AppConstants;

public class BannerTest extends HomeTestCase {

    static void assertOpensLink(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        // The Custom Tabs session extra shows the link went through a custom tab intent rather
        // than a bare view intent.
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    /** Gives Picasso time to deliver anything it was (wrongly) asked for. */
    static void settle() {
        // Five rounds of idle(100) followed by a real 100 ms sleep give background image loads
        // time to post results, which the next idle then delivers.
        for (int i = 0; i < 5; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void bannersShowTheContentsImagesAndOpenItsLink() {
        MainActivity home = startHome();
        ImageView top1 = home.findViewById(R.id.image1);
        ImageView top2 = home.findViewById(R.id.image2);
        ImageView bottom = home.findViewById(R.id.banner_bottom);
        ImageView adMark = home.findViewById(R.id.ad_bottom);
        // All four images are awaited together because they load asynchronously, in no set order.
        waitFor(() -> showsServerImage(top1) && showsServerImage(top2) && showsServerImage(bottom)
                && adMark.getDrawable() != null);

        String link = AppConstants.webLink;
        // This proves the link came from the test server, so the click checks cannot pass on a
        // default value.
        assertTrue(link.startsWith(SERVER));
        for (ImageView banner : new ImageView[]{top1, top2, bottom}) {
            banner.performClick();
            assertOpensLink(link, nextStarted(home));
        }
    }

    @Test
    public void storeBannersOpenTheStoreListingOrTheStore() {
        MainActivity home = startHome();
        // The flag is set after home is up, so this proves the click handler reads it at tap time.
        AppConstants.imagePlaystoreFlag = "Y";
        home.findViewById(R.id.image1).performClick();
        assertEquals("market://details?id=com.example.partner", nextStarted(home).getDataString());

        // With an empty package name, the bottom banner opens the store site root instead of a
        // listing.
        AppConstants.storePackageName = "";
        home.findViewById(R.id.banner_bottom).performClick();
        assertEquals("https://play.google.com", nextStarted(home).getDataString());
    }

    @Test
    public void bannersWithoutImagesAreHiddenOrLeftEmpty() {
        startHome();
        // startHome runs first; the flags are then changed and a fresh activity is built, so its
        // setup sees them.
        AppConstants.sliderOneFlag = "n";
        AppConstants.nativeAdImageUrl = "";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.image1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.image2).getVisibility());
        // settle runs first, so a load that was wrongly started has time to land and make these
        // checks fail.
        assertFalse(showsServerImage(home.findViewById(R.id.banner_bottom)));
        assertNull(((ImageView) home.findViewById(R.id.ad_bottom)).getDrawable());

        // With webLink empty, a tap on the bottom banner must start nothing.
        AppConstants.webLink = "";
        home.findViewById(R.id.banner_bottom).performClick();
        assertNull(nextStarted(home));
    }
}
