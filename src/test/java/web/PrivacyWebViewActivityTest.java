/*
 * Checks that the home screen's drawer entries open PrivacyWebViewActivity with the right toolbar
 * title and URL. openFromDrawer clicks an entry, lets the looper run, reads the intent the home
 * screen started and builds the page from that intent.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.PrivacyWebViewActivity;
import com.test.digital_seva.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui2.AppConstants;
import testsupport.AppTestCase;

/** The titled page that the drawer's privacy policy and contact entries open. */
public class PrivacyWebViewActivityTest extends AppTestCase {

    private static PrivacyWebViewActivity openFromDrawer(MainActivity home, int entry) {
        home.findViewById(entry).performClick();
        // 20 ms of looper time runs whatever the click posted before the started intent is read.
        idle(20);
        Intent intent = nextStarted(home);
        assertEquals(PrivacyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void theDrawerOpensThePrivacyPolicyAndTheContactFormUnderTheirTitles() {
        // loadContent fills AppConstants, including privacyPolicyUrl, which the policy page must
        // load.
        loadContent();
        setOnline(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        PrivacyWebViewActivity policy = openFromDrawer(home, R.id.privacypolicyrl);
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.toolbartitle)).getText().toString());
        // The policy URL comes from the loaded content, while the contact page's URL below is a
        // fixed form address.
        assertEquals(AppConstants.privacyPolicyUrl, shadowOf(policy.webView).getLastLoadedUrl());

        PrivacyWebViewActivity contact = openFromDrawer(home, R.id.contactusrl);
        assertEquals("Contact Us", ((TextView) contact.findViewById(R.id.toolbartitle)).getText().toString());
        assertEquals("https://forms.example/contact/viewform", shadowOf(contact.webView).getLastLoadedUrl());
    }
}
