// Stand-in for AndroidX AppCompatActivity (not served here): a plain framework Activity with activity results,
// the back-pressed dispatcher and a fragment manager.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

public class AppCompatActivity extends Activity {
    /** Request codes handed to registered launchers start here. */
    private static final int FIRST_REQUEST_CODE = 0xA000;

    private final List<ActivityResultContracts.StartActivityForResult> contracts = new ArrayList<>();
    private final List<ActivityResultCallback<ActivityResult>> callbacks = new ArrayList<>();
    private FragmentManager fragmentManager;

    /** Its default back finishes the activity (the framework's own onBackPressed). */
    public final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> AppCompatActivity.super.onBackPressed());

    /**
     * Registers a result request: launch() starts the activity for result, and the result that comes back
     * to onActivityResult goes to the callback.
     */
    public final ActivityResultLauncher<Intent> registerForActivityResult(
            final ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        // Codes count up from FIRST_REQUEST_CODE, so the third registration gets
        // FIRST_REQUEST_CODE + 2; registering after the activity has started is accepted, unlike
        // AndroidX, which throws then.
        final int requestCode = FIRST_REQUEST_CODE + contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                startActivityForResult(contract.createIntent(AppCompatActivity.this, input), requestCode,
                        options == null ? null : options.toBundle());
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always calls super, unlike AndroidX, which calls it only when no registered launcher
        // takes the request code.
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < contracts.size()) {
            callbacks.get(index).onActivityResult(contracts.get(index).parseResult(resultCode, data));
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
