/*
 * Shows a settings screen and keeps its choices in the shared preferences file "appname_prefs":
 * how sites are ordered on the home page and in the browsing dropdown, night mode, and the default
 * search engine. onCreate first builds the connectivity dialog, then looks up views, reads stored
 * values into the labels and the nightmode field, and attaches click and switch listeners. Each
 * listener writes its choice back and updates the matching label, image or theme at once.
 * applyLightTheme and applyDarkTheme recolor one shared set of views and the status bar, and both
 * pop-up dialogs take their colors from nightmode. onConnectivityChanged shows or hides a
 * no-internet dialog until onDestroy unregisters the activity.
 */
package com.melsalix.com.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.DefaultBrowserModel;
import com.test.digital_seva.R;

import app.ui.CategoryAdapter;
import app.ui.DefaultBrowserAdapter;
import app.ui2.AppConstants;
import app.ui2.AppPrefs;
import app.listeners.WindowColorUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

/**
 * Implementing ConnectivityListener lets the monitor report network changes through
 * onConnectivityChanged, which is what shows and hides noInternetDialog.
 */
public class SettingsActivity extends AppCompatActivity implements ConnectivityListener {

    public LinearLayout browsingOrderLayout, homeOrderLayout;
    public TextView tv1, toolbarTitle, tv2, tv3, tv5, tv7, orderHome, browsingDropdownOrder;
    public CardView showHideSites, arrangeSites, enableNightMode, defaultSearchEngine;
    public TextView showHideSitesTV, engineName;
    public ImageView searchImage;
    /**
     * Kept as a field because its cancel listener reads it; each click on the show/hide card
     * replaces it with a new dialog.
     */
    public Dialog showHideDialog;
    public RelativeLayout mainLayout;
    public ScrollView scrollLayout;
    public AppPrefs prefs;

    /**
     * Boxed, holding whatever readFlag returns; both dialogs and the theme choice in onCreate
     * unbox it, and the switch listener rewrites it so later dialogs match the switch.
     */
    public Boolean nightmode;

    public SwitchCompat nightModeSwitch;

    /**
     * Filled once in onCreate; the engine dialog's adapter reports selections as positions in this
     * list.
     */
    public ArrayList<DefaultBrowserModel> browserModels = new ArrayList<>();

    /**
     * Built once per activity in setUpNoInternetDialog and reused for every show and dismiss.
     */
    public Dialog noInternetDialog;
    public ConnectivityMonitor connectivityMonitor;

    /**
     * Back leads to a fresh start of MainActivity, and finish removes this screen so another back
     * does not return to it. If an exception is thrown before startActivity, it is printed and the
     * activity stays.
     */
    @Override
    public void onBackPressed() {

        try {
            onBackPressedDispatcher.onBackPressed();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // One try covers the whole setup, so an exception at any step skips every later lookup and
        // listener, and the screen shows with only what was set up before it.
        try {

            // This runs before any view lookup. It registers the connectivity listener and sets
            // connectivityMonitor, which onDestroy dereferences. It only builds the dialog; the
            // dialog is shown from onConnectivityChanged.
            setUpNoInternetDialog();

            nightModeSwitch = findViewById(R.id.enablenightmodeswitch);
            searchImage = findViewById(R.id.searchengineimage);
            mainLayout = findViewById(R.id.rel1);
            scrollLayout = findViewById(com.mopub.mobileads.R.id.scrollView);
            defaultSearchEngine = findViewById(R.id.defaultsearchenginecard);
            enableNightMode = findViewById(R.id.enablenightmodecard);
            arrangeSites = findViewById(R.id.arrangesitescard);
            showHideSites = findViewById(R.id.showhidesitescard);
            browsingDropdownOrder = findViewById(R.id.inbrowsingdropdowntv);
            orderHome = findViewById(R.id.onhomepagetv);
            tv1 = findViewById(R.id.tv1);
            tv2 = findViewById(R.id.tv2);
            tv3 = findViewById(R.id.tv3);
            tv5 = findViewById(R.id.tv5);
            tv7 = findViewById(R.id.tv7);
            // Each label takes the regular font held in a static field of SplashActivity.
            tv1.setTypeface(SplashActivity.regularFont);
            tv2.setTypeface(SplashActivity.regularFont);
            tv3.setTypeface(SplashActivity.regularFont);
            tv5.setTypeface(SplashActivity.regularFont);
            tv7.setTypeface(SplashActivity.regularFont);
            toolbarTitle = findViewById(R.id.toolbartitle);
            showHideSitesTV = findViewById(R.id.showhidesites);
            engineName = findViewById(R.id.enginenametv);
            homeOrderLayout = findViewById(R.id.inhomepagell);
            browsingOrderLayout = findViewById(R.id.indropdownll);
            browsingDropdownOrder.setTypeface(SplashActivity.regularFont);
            orderHome.setTypeface(SplashActivity.regularFont);
            toolbarTitle.setTypeface(SplashActivity.regularFont);
            showHideSitesTV.setTypeface(SplashActivity.regularFont);
            engineName.setTypeface(SplashActivity.regularFont);
            showHideSites.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is built in a Runnable posted 10 ms later to a Handler on the
                    // current thread's looper, so the click handler returns first.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The activity can start finishing during the 10 ms delay; in that
                                // case no dialog is built or shown.
                                if (!isFinishing()) {

                                    // The cancel listener below reads the field, not a local, so
                                    // it dismisses the most recently built dialog.
                                    showHideDialog = new Dialog(SettingsActivity.this);
                                    showHideDialog.setContentView(R.layout.showhidesitesdialog);
                                    showHideDialog.setTitle(R.string.app_name);

                                    LinearLayout showHideLayout = showHideDialog.findViewById(R.id.linearlayout);
                                    TextView text = showHideDialog.findViewById(R.id.textView1);
                                    text.setTypeface(SplashActivity.regularFont);

                                    // nightmode is assigned during onCreate, before any click can
                                    // reach this code, and follows the switch, so unboxing it here
                                    // does not meet null.
                                    if (nightmode) {
                                        showHideLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));
                                        text.setTextColor(getResources().getColor(R.color.darktext));
                                    } else {
                                        showHideLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));
                                        text.setTextColor(getResources().getColor(R.color.lighttext));
                                    }

                                    RecyclerView recyclerView = showHideDialog.findViewById(R.id.recyclerviewshowhide);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(SettingsActivity.this));
                                    // The rows come from the category list held in AppConstants.
                                    CategoryAdapter adapter = new CategoryAdapter(AppConstants.categoryModels, SettingsActivity.this);
                                    recyclerView.setAdapter(adapter);

                                    TextView cancel = showHideDialog.findViewById(R.id.cancelbutton);
                                    cancel.setTypeface(SplashActivity.regularFont);
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The isShowing check makes a second tap on cancel do
                                            // nothing.
                                            if (showHideDialog != null && showHideDialog.isShowing()) {
                                                showHideDialog.dismiss();
                                            }
                                        }
                                    });

                                    if (showHideDialog != null) {
                                        showHideDialog.show();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 10);
                }
            });

            // prefs is used by the popup menus below to save the order labels, so it is set before
            // those listeners can run.
            prefs = new AppPrefs(SettingsActivity.this);

            // If the key is absent, "Priority" is shown. The stored value is the label text itself,
            // so the strings saved by the popup menus below must match what is read here.
            String orderByHome = AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("ORDERBYONHOME", "Priority");
            orderHome.setText(orderByHome);

            String orderByDropdown = AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getString("ORDERBYINDROPDOWN", "Priority");
            browsingDropdownOrder.setText(orderByDropdown);

            // These values are read but not used here
            AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getBoolean("MOSTUSED", true);
            AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).getBoolean("RECENTUSED", true);

            // Read before the theme choice below and before any dialog can open, since both unbox
            // it.
            nightmode = AppPrefs.readFlag("NIGHTMODE");

            browsingOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        // Anchoring the popup to the label opens it beside the value it changes.
                        PopupMenu popupMenu = new PopupMenu(SettingsActivity.this, browsingDropdownOrder);
                        popupMenu.inflate(R.menu.popupmenu);
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Each case saves the same text it shows. Choosing the name item,
                                // for example, stores "Name" under ORDERBYINDROPDOWN, and the next
                                // onCreate reads "Name" back into this label. An id not listed
                                // returns false, so the menu does not treat it as handled.
                                switch (item.getItemId()) {
                                    case R.id.aspriority: {
                                        prefs.saveString("ORDERBYINDROPDOWN", "Priority");
                                        browsingDropdownOrder.setText("Priority");
                                        return true;
                                    }
                                    case R.id.asbrowsinghistory: {
                                        prefs.saveString("ORDERBYINDROPDOWN", "Browsing History");
                                        browsingDropdownOrder.setText("Browsing History");
                                        return true;
                                    }
                                    case R.id.asname: {
                                        prefs.saveString("ORDERBYINDROPDOWN", "Name");
                                        browsingDropdownOrder.setText("Name");
                                        return true;
                                    }
                                }
                                return false;
                            }
                        });
                        popupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            homeOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Same menu and labels as the dropdown order, but stored under
                        // ORDERBYONHOME, so the two orders are chosen separately.
                        PopupMenu popupMenu = new PopupMenu(SettingsActivity.this, orderHome);
                        popupMenu.inflate(R.menu.popupmenu);
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.aspriority: {
                                        prefs.saveString("ORDERBYONHOME", "Priority");
                                        orderHome.setText("Priority");
                                        return true;
                                    }
                                    case R.id.asbrowsinghistory: {
                                        prefs.saveString("ORDERBYONHOME", "Browsing History");
                                        orderHome.setText("Browsing History");
                                        return true;
                                    }
                                    case R.id.asname: {
                                        prefs.saveString("ORDERBYONHOME", "Name");
                                        orderHome.setText("Name");
                                        return true;
                                    }
                                }
                                return false;
                            }
                        });
                        popupMenu.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            // setChecked runs before the listener is attached below, so setting the starting state
            // neither writes NIGHTMODE back nor applies the theme a second time.
            if (nightmode) {
                nightModeSwitch.setChecked(true);
                applyDarkTheme();

            } else {
                nightModeSwitch.setChecked(false);
                applyLightTheme();
            }
            nightModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // The field changes first so that dialogs opened from now on use the new
                        // colors.
                        nightmode = isChecked;
                        if (isChecked) {
                            // apply queues the write without blocking the switch; the theme
                            // changes on screen right after.
                            SharedPreferences.Editor editor = AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("NIGHTMODE", true);
                            editor.apply();
                            applyDarkTheme();
                        } else {
                            SharedPreferences.Editor editor = AppPrefs.mContext.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("NIGHTMODE", false);
                            editor.apply();
                            applyLightTheme();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The saved engine's name fills the card, and its image is loaded into searchImage
            // just below.
            String searchEngineName = AppPrefs.getDefaultBrowser("DEFAULTBROWSURL").getBrowsername();
            engineName.setText(searchEngineName);
            // A separate try keeps an image-load error from skipping the engine list and its click
            // listener further down.
            try {
            Glide.with(SettingsActivity.this).load(AppPrefs.getDefaultBrowser("DEFAULTBROWSURL").getImage())
                    .into(searchImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Order matters: the selection index from the adapter is a position in this list, so
            // index 0 is the first entry added here. Each model holds an icon resource, a display
            // name and a URL string.
            browserModels.add(new DefaultBrowserModel(R.drawable.googleicon, "Google", "https://www.google.com/search?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.yahooicon, "Yahoo", "https://search.yahoo.com/search?p="));
            browserModels.add(new DefaultBrowserModel(R.drawable.bingicon, "Bing", "https://www.bing.com/search?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.aolicon, "AOL", "https://search.aol.com/aol/search?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.duckduckgoicon, "DuckDuckGo", "https://duckduckgo.com/?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.askcomicon, "Ask.com", "http://www.ask.com/web?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.exciteicon, "Excite", "http://msxml.excite.com/search/web?q="));
            browserModels.add(new DefaultBrowserModel(R.drawable.wikipediaicon, "Wikipedia", "https://en.m.wikipedia.org/wiki/"));

            defaultSearchEngine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        if (!isFinishing()) {

                            // A new local dialog is built per click. Colors follow nightmode as
                            // read in onCreate or last set by the switch.
                            Dialog dialog = new Dialog(SettingsActivity.this);
                            dialog.setContentView(R.layout.opendefaultbrowserdialog);
                            dialog.setTitle(R.string.app_name);

                            LinearLayout showHideLayout = dialog.findViewById(R.id.linearlayout);
                            TextView text = dialog.findViewById(R.id.textView1);
                            text.setTypeface(SplashActivity.regularFont);

                            if (nightmode) {
                                showHideLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));
                                text.setTextColor(getResources().getColor(R.color.darktext));
                            } else {
                                showHideLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));
                                text.setTextColor(getResources().getColor(R.color.lighttext));
                            }

                            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerviewopenedtabs);
                            recyclerView.setLayoutManager(new LinearLayoutManager(SettingsActivity.this));
                            // The adapter gets the same list the callback indexes into, so row
                            // positions and list indexes agree.
                            DefaultBrowserAdapter adapter = new DefaultBrowserAdapter(SettingsActivity.this, browserModels);
                            recyclerView.setAdapter(adapter);

                            adapter.selectedHolder = new DefaultBrowserAdapter.BrowserSelectionHost() {
                                @Override
                                public void setSelectedBroswer(int index) {
                                    // index comes from the adapter and is a position in
                                    // browserModels.
                                    DefaultBrowserModel chosen = browserModels.get(index);
                                    // Saved under DEFAULTBROWSURL, the key onCreate reads, so the
                                    // choice shows again on the next visit.
                                    AppPrefs.saveDefaultBrowser("DEFAULTBROWSURL", chosen);
                                    engineName.setText(chosen.getBrowsername());
                                    Glide.with(SettingsActivity.this).load(chosen.getImage()).into(searchImage);
                                    // Dismissing last means the card already shows the new engine
                                    // when the dialog closes.
                                    dialog.dismiss();
                                }
                            };
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The status bar is set first, outside the try; then labels, cards and backgrounds are
     * recolored. All views must already be found, since a null one throws and the catch leaves the
     * rest of this pass undone.
     */
    public final void applyLightTheme() {
        // "#0714cc" is not black, so applyStatusBarColor takes the branch that adds the system-bar
        // flag.
        applyStatusBarColor("#0714cc");
        try {
            browsingDropdownOrder.setTextColor(getResources().getColor(R.color.lighttext));
            tv1.setTextColor(getResources().getColor(R.color.lighttext));
            tv2.setTextColor(getResources().getColor(R.color.lighttext));
            tv3.setTextColor(getResources().getColor(R.color.lighttext));
            tv5.setTextColor(getResources().getColor(R.color.lighttext));
            tv7.setTextColor(getResources().getColor(R.color.lighttext));
            orderHome.setTextColor(getResources().getColor(R.color.lighttext));
            toolbarTitle.setTextColor(getResources().getColor(R.color.lighttoolbartoolbartext));
            showHideSitesTV.setTextColor(getResources().getColor(R.color.lighttext));
            engineName.setTextColor(getResources().getColor(R.color.lighttext));

            defaultSearchEngine.setCardBackgroundColor(getResources().getColor(R.color.lightcardbg));
            arrangeSites.setCardBackgroundColor(getResources().getColor(R.color.lightcardbg));
            showHideSites.setCardBackgroundColor(getResources().getColor(R.color.lightcardbg));
            enableNightMode.setCardBackgroundColor(getResources().getColor(R.color.lightcardbg));
            mainLayout.setBackgroundColor(getResources().getColor(R.color.lighttoolbar));
            scrollLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recolors exactly the views applyLightTheme does, using dark resources, so switching back and
     * forth leaves no view in the other theme.
     */
    public final void applyDarkTheme() {
        // "#000000" parses to opaque black, equal to Color.BLACK; if the navigation bar is also
        // black, applyStatusBarColor clears the system-bar flag.
        applyStatusBarColor("#000000");
        try {
            tv7.setTextColor(getResources().getColor(R.color.darktext));
            browsingDropdownOrder.setTextColor(getResources().getColor(R.color.darktext));
            tv5.setTextColor(getResources().getColor(R.color.darktext));
            orderHome.setTextColor(getResources().getColor(R.color.darktext));
            tv3.setTextColor(getResources().getColor(R.color.darktext));
            tv2.setTextColor(getResources().getColor(R.color.darktext));
            tv1.setTextColor(getResources().getColor(R.color.darktext));
            toolbarTitle.setTextColor(getResources().getColor(R.color.darktoolbartoolbartext));
            showHideSitesTV.setTextColor(getResources().getColor(R.color.darktext));
            engineName.setTextColor(getResources().getColor(R.color.darktext));

            defaultSearchEngine.setCardBackgroundColor(getResources().getColor(R.color.darkcardbg));
            arrangeSites.setCardBackgroundColor(getResources().getColor(R.color.darkcardbg));
            showHideSites.setCardBackgroundColor(getResources().getColor(R.color.darkcardbg));
            enableNightMode.setCardBackgroundColor(getResources().getColor(R.color.darkcardbg));

            mainLayout.setBackgroundColor(getResources().getColor(R.color.darktoolbar));
            scrollLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity with the monitor and prepares the dialog without showing it.
     */
    public void setUpNoInternetDialog() {
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.register(SettingsActivity.this);

        noInternetDialog = new Dialog(SettingsActivity.this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable, so back presses and outside touches leave it up; only its buttons or a
        // connected report close it.
        noInternetDialog.setCancelable(false);

        // The window's current attributes are copied out, changed and set back so that other
        // attributes stay as they were.
        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // 0.7 dims the content behind the dialog by 70 percent.
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());

        Button cancel = noInternetDialog.findViewById(R.id.btn_cancel);
        Button retry = noInternetDialog.findViewById(R.id.btn_retry);
        // Cancel hides the dialog without checking the network; a later disconnected report can
        // show it again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            }
        });

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry checks the network itself; while still offline the dialog stays up and a
                // short toast asks the user to connect.
                if (AppConstants.isNetworkAvailable(SettingsActivity.this)) {
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Parses a string such as "#0714cc"; a malformed string makes parseColor throw
     * IllegalArgumentException, which the catch prints, leaving the status bar unchanged.
     */
    public void applyStatusBarColor(String color) {
        try {
            Window window = getWindow();
            int statusBarColor = Color.parseColor(color);
            // Worked example: dark theme passes "#000000", equal to Color.BLACK, so with a black
            // navigation bar the flag is cleared. Any other color, or a navigation bar that is not
            // black, adds the flag, which setStatusBarColor needs for the color to be drawn.
            if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(statusBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConnectivityChanged(boolean connected) {
        // A connected report hides the dialog only if it is up, so repeated connected reports do
        // nothing.
        if (connected) {
            if (noInternetDialog != null && noInternetDialog.isShowing()) {
                noInternetDialog.dismiss();
            }
        } else {
            // A disconnected report is checked against isNetworkAvailable first, so the dialog
            // appears only when that check also finds no network.
            if (!AppConstants.isNetworkAvailable(SettingsActivity.this)) {
                if (noInternetDialog != null) {
                    noInternetDialog.show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        // Unregistering stops the monitor from calling onConnectivityChanged on this activity after
        // it is destroyed. connectivityMonitor is set by setUpNoInternetDialog at the start of
        // onCreate's try.
        connectivityMonitor.unregister(SettingsActivity.this);
        super.onDestroy();
    }
}
