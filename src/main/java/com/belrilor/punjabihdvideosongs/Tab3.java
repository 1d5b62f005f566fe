/*
 * Reads a list of videos from a bundled XML asset and shows them in a grid. Tapping a cell opens
 * the player activity, after an interstitial ad when a network is available. showVideo turns each
 * video element into a VideoDetails with its id, title, description, a thumbnail address built
 * from the id, and its index. openVideo packs the tapped entry and the whole list into an Intent,
 * then either shows a no-connection alert or calls ShowAds. ShowAds starts the Intent from its
 * completion or failure callbacks. The progress dialog created in onCreateView is shared with
 * those callbacks.
 */
package com.belrilor.punjabihdvideosongs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Tab3 extends Fragment implements IUnityAdsInitializationListener {

    View view;
    GridView gridView;
    ArrayList<VideoDetails> arrayList;
    VideoCustomAdapter videoCustomAdapter;
    /**
     * Overwritten for every parsed element, so after parsing they hold the values of the last
     * video.
     */
    String id_2, title, desc;
    /**
     * The same placement id is used for both the load and the show call, so the ad that loads is
     * the one that is shown.
     */
    private String interstitial_ad_unit = "Interstitial_Android";
    AlertDialog.Builder builder;
    YoutubePlayerActivity youtubePlayerActivity;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_tab3, container, false);

        // These fields are set before showVideo runs, because parsing fills arrayList and binds
        // gridView, and later taps use progressDialog.
        builder = new AlertDialog.Builder(getActivity());
        gridView = view.findViewById(R.id.grid_video);

        arrayList = new ArrayList<>();
        youtubePlayerActivity = new YoutubePlayerActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Ads Loading...");
        showVideo();
        return view;
    }

    public void showVideo() {

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Any failure here or in the loop is caught below: a missing asset, malformed XML, or
            // an entry without a needed tag.
            Document doc = dBuilder.parse(getActivity().getAssets().open("page_three_video.xml"));
            doc.getDocumentElement().normalize();
            NodeList videoList = doc.getElementsByTagName("video");
            for (int i = 0; i < videoList.getLength(); i++) {
                VideoDetails videoDetails = new VideoDetails();
                Node n = videoList.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) {

                    Element e = (Element) n;
                    // The id is kept in a field so the thumbnail address below can be built from
                    // it.
                    id_2 = getStringFromElement("id", e);
                    videoDetails.setVideoID(id_2);

                    title = getStringFromElement("title", e);
                    videoDetails.setTitle(title);

                    desc = getStringFromElement("desc", e);
                    videoDetails.setDesc(desc);

                    String url = "https://img.youtube.com/vi/" + id_2 + "/hqdefault.jpg";
                    System.out.println("ID :" + id_2 + "\nThumbnail :" + url);

                    videoDetails.setThumbnail(url);
                    // The video count is the entry's index among the video elements, so the third
                    // video gets 2.
                    videoDetails.setVideoCount(i);
                    this.arrayList.add(videoDetails);
                    // The adapter wraps the shared list and is rebound after each entry, so the
                    // grid keeps every entry parsed before an exception.
                    videoCustomAdapter = new VideoCustomAdapter(getContext(), arrayList);
                    gridView.setAdapter(videoCustomAdapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            openVideo(parent, view, position, id);
                        }
                    });
                }
            }
        } catch (Exception e1) {
            // The exception is only printed, so the grid keeps the entries added before the
            // failure.
            e1.printStackTrace();
        }
    }

    public final void openVideo(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes arrayList directly, because the adapter draws the cells in list
        // order.
        int video_position = arrayList.get(position).getVideoCount();
        Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
        intent.putExtra("video_id", arrayList.get(position).getVideoID());
        intent.putExtra("video_position", video_position);
        intent.putExtra("video_description", arrayList.get(position).getDesc());
        intent.putExtra("video_title", arrayList.get(position).getTitle());
        // The whole list travels as a Serializable extra, so every VideoDetails in it must be
        // serializable when the Intent is sent.
        intent.putExtra("arr", arrayList);
        // The ad is attempted only with an active network; otherwise the user sees an alert and
        // the player does not open.
        if (!isNetworkConnected()) {
            openDialog(getContext());
        } else {
            ShowAds(intent);
        }
    }

    /**
     * The player starts once the ad completes, or when it fails to load or to show.
     */
    private void ShowAds(Intent intent) {
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
                Toast.makeText(getContext(), "onUnityAdsShowFailure", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                progressDialog.dismiss();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
                // Show start hides the dialog but does not open the player; that waits for
                // completion or failure.
                progressDialog.dismiss();
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);

                startActivity(intent);
                progressDialog.dismiss();
            }
        };
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // The ad is shown only after a successful load, with the listener above deciding
                // when the player opens.
                UnityAds.show(getActivity(), interstitial_ad_unit, new UnityAdsShowOptions(), showListener);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                Toast.makeText(getContext(), "onUnityAdsFailedToLoad", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                progressDialog.dismiss();
            }
        };
        // The dialog is shown before loading starts so it covers the wait; the show-start,
        // show-failure and load-failure callbacks dismiss it.
        progressDialog.show();
        UnityAds.load(interstitial_ad_unit, loadListener);

    }

    private static String getStringFromElement(String tagName, Element element) {
        // Returns the text of the first descendant with that tag, so <title>Song</title> gives
        // "Song". A missing tag or an empty element makes item(0) null and throws a
        // NullPointerException, which showVideo catches.
        return element.getElementsByTagName(tagName).item(0).getChildNodes().item(0).getNodeValue();
    }

    public boolean isNetworkConnected() {
        // Any non-null active network counts as connected; the connection state is not checked
        // further.
        return ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public void openDialog(Context context) {
        // The positive callback only calls super, so Ok just closes the alert with the library's
        // default behavior.
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content("No Internet Connection !")
                .positiveText("Ok")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                    }
                })
                .show();
    }

    /**
     * Both initialization callbacks are empty, so the initialization result has no effect in this
     * fragment.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }
}
