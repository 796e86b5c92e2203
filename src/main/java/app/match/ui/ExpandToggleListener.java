/*
 * Flips the expanded flag stored on an ExpandableFragment each time the bound view is clicked,
 * swaps the arrow icon and shows or hides the fragment's body container to match. On an expand, a
 * banner ad is also loaded into the container found in rootView, but only when the fragment's
 * bodyVisible flag is set and its context is non-null. The ad provider comes from a KeyValueStore
 * obtained from the host activity, and the AdMob banner is kept on the fragment so the next expand
 * can destroy it first.
 */
package app.match.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.TeamDetailsActivity;

import app.cricket.util.AdUtils;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;

/**
 * Holds no toggle state of its own; every flag, view and ad reference it touches lives on the
 * fragment, so several listeners bound to one fragment act on the same state.
 */
public class ExpandToggleListener implements View.OnClickListener {

    public final ExpandableFragment fragment;
    public final View rootView;

    public ExpandToggleListener(ExpandableFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // toggle visibility
        fragment.expanded = !fragment.expanded;

        if (fragment.expanded) {
            // expand

            fragment.toggleIcon.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
            fragment.bodyContainer.setVisibility(View.VISIBLE);
            // show ad
            if (fragment.bodyVisible) {
                if (fragment.context != null) {
                    LinearLayout adLayout = rootView.findViewById(R.id.banner_ad_100dp_container);
                    FragmentActivity activity = fragment.getActivity();
                    // Any host that is not one of the three known activities, including a null
                    // activity, gets a new KeyValueStore built on the fragment's context.
                    KeyValueStore prefs = activity instanceof ScoreDetailsHomeActivity
                            ? ((ScoreDetailsHomeActivity) activity).getKeyValueStore()
                            : activity instanceof MainActivity ? ((MainActivity) activity).ensureKeyValueStore()
                            : activity instanceof TeamDetailsActivity ? ((TeamDetailsActivity) activity).getKeyValueStore()
                            : new KeyValueStore(fragment.context);
                    AdNetwork adType = DataRepository.getAdProvider(prefs);
                    // NONE loads nothing, and a provider other than ADMOB or FB also falls through
                    // without showing an ad.
                    if (!AdNetwork.NONE.equals(adType)) {
                        if (AdNetwork.ADMOB.equals(adType)) {
                            // The banner of an earlier expand is destroyed before its replacement.
                            if (fragment.adView != null) {
                                fragment.adView.destroy();
                            }
                            fragment.adView = AdUtils.createBannerAd(fragment.context, ExpandableFragment.TAG, adLayout, "ca-app-pub-0000000000000000/0000000000", AdUtils.getAdSize(fragment.getActivity()));
                        } else if (AdNetwork.FB.equals(adType)) {
                            // No reference to the native banner is kept, so later expands do not
                            // destroy it.
                            AdUtils.showNativeBannerAd(fragment.context, ExpandableFragment.TAG, adLayout,
                                    "YOUR_PLACEMENT_ID",
                                    NativeBannerAdView.Type.HEIGHT_50);
                        }
                    }
                }
            }
        } else {
            // Collapsing leaves any AdMob banner in place; it is destroyed on the next expand,
            // just before its replacement is created.
            fragment.toggleIcon.setImageResource(R.drawable.baseline_keyboard_arrow_up_24);
            fragment.bodyContainer.setVisibility(View.GONE);
        }
    }
}
