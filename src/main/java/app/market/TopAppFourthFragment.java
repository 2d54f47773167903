/*
 * Fourth page of the top-apps pager, showing entry 3 of the shared AppConstants.appListItems
 * cache. onCreateView inflates the same viewpager_top_view layout as the other pages and fills the
 * logo, title and description from that entry. It also sets a fixed rating and attaches
 * OpenFourthAppListener to the install button. The listener opens the entry's app link in a VIEW
 * intent when the network is available.
 */
package app.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui2.AppConstants;

import com.bumptech.glide.Glide;
import com.test.digital_seva.R;

public class TopAppFourthFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.viewpager_top_view, container,
                                        false);
        ImageView logoImage =
                (ImageView) inflate.findViewById(
                    R.id.img_logo);
         TextView txt_title =
                (TextView) inflate.findViewById(
                    R.id.txt_title);
        TextView txt_rating =
                (TextView) inflate.findViewById(
                    R.id.txt_star);
        Button btn_install =
                (Button) inflate.findViewById(
                    R.id.txt_install);
        TextView txt_desc =
                (TextView) inflate.findViewById(
                    R.id.txt_description);

        // Views keep their layout defaults and the button gets no listener unless the shared cache
        // holds the entry this page shows, index 3.
        if (AppConstants.appListItems != null && AppConstants.appListItems.size() > 3) {
            // Writes the entry's image field to standard output. The logo shown on screen loads
            // from getImg_logo_url, not from this value.
            System.out.println("----->" + AppConstants.appListItems.get(3).getApp_img());
            // This page loads through getContext() where the other pages use getActivity(); both
            // give the host while the fragment is attached.
            Glide.with(getContext()).load(AppConstants.appListItems.get(3).
                    getImg_logo_url()).into(logoImage);
            txt_title.setText(AppConstants.appListItems.get(3).getApp_name());
            txt_desc.setText(AppConstants.appListItems.get(3).getNative_desc());
            txt_rating.setText("4.7");
            btn_install.setOnClickListener(new OpenFourthAppListener());
        }

        return inflate;
    }

    /**
     * Opens the fourth cached app's link, or shows a connection toast when offline.
     */
    public class OpenFourthAppListener implements View.OnClickListener {
        @Override
        @SuppressLint({"WrongConstant"})
        public void onClick(View v) {
            if (AppConstants.isNetworkAvailable(getActivity())) {
                try {
                    // Index 3 is read again at click time, so if the shared cache was replaced
                    // after the view was built, the newer entry decides which link opens.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                            AppConstants.appListItems.get(3).getApp_link()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TopAppFourthFragment.this.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            // Only reached when offline, because both paths through the try return.
            Toast.makeText(TopAppFourthFragment.this.getActivity(),
                    "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
        }
    }
}
