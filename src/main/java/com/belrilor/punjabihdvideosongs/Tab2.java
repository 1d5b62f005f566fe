/*
 * Lists the videos from the bundled asset page_two_video.xml in a grid and, on a tap, opens the
 * chosen one in YoutubePlayerActivity after an interstitial ad. onCreateView inflates the layout,
 * prepares the progress dialog and calls showVideo, which parses each video element into a
 * VideoDetails held in arrayList and binds the grid. openVideo builds the player Intent from that
 * list, then either shows a no-connection alert or hands the Intent to ShowAds. ShowAds loads and
 * shows the ad, and its listeners start the player once the ad completes or fails.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class Tab2 extends Fragment implements IUnityAdsInitializationListener {

    View view;
    GridView gridView;
    /**
     * Parsed videos in file order; tapped grid positions index into it, and the whole list is sent
     * to the player.
     */
    ArrayList<VideoDetails> arrayList;
    VideoCustomAdapter videoCustomAdapter;
    AlertDialog.Builder builder;
    String id_2, title, desc;
    YoutubePlayerActivity youtubePlayerActivity;
    /**
     * Passed both to UnityAds.load and, once loaded, to UnityAds.show.
     */
    private String interstitial_ad_unit = "Interstitial_Android";
    /**
     * Shown at the start of each ad load and dismissed by the callback that ends the wait.
     */
    ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_tab2, container, false);
        builder = new AlertDialog.Builder(getActivity());
        gridView = view.findViewById(R.id.grid_video);
        arrayList = new ArrayList<>();
        youtubePlayerActivity = new YoutubePlayerActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Ads Loading...");
        // The asset is parsed synchronously, so the grid is filled before this view is returned.
        showVideo();
        return view;
    }

    public void showVideo() {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Needs the hosting activity for asset access, so the fragment must be attached; an IO
            // or parse error falls to the catch and keeps only the videos already added.
            Document doc = dBuilder.parse(getActivity().getAssets().open("page_two_video.xml"));
            doc.getDocumentElement().normalize();
            // Matching elements come in document order, so i is the video's zero-based position in
            // the file.
            NodeList nList = doc.getElementsByTagName("video");
            for (int i = 0; i < nList.getLength(); i++) {
                VideoDetails videoDetails = new VideoDetails();
                Node nNode = nList.item(i);
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;
                    id_2 = getStringFromElement("id", eElement);
                    videoDetails.setVideoID(id_2);
                    title = getStringFromElement("title", eElement);
                    videoDetails.setTitle(title);
                    desc = getStringFromElement("desc", eElement);
                    videoDetails.setDesc(desc);
                    // The id sits between a fixed image-host prefix and /hqdefault.jpg; for id abc
                    // the address ends in /vi/abc/hqdefault.jpg.
                    String yt_url = "https://img.youtube.com/vi/" + id_2 + "/hqdefault.jpg";
                    System.out.println("ID :" + id_2 + "\nThumbnail :" + yt_url);
                    videoDetails.setThumbnail(yt_url);
                    // The file index becomes the count sent as video_position; the first video
                    // gets 0.
                    videoDetails.setVideoCount(i);
                    arrayList.add(videoDetails);
                    // Rebinding on each pass uses the same list, so once the loop ends the grid
                    // shows every parsed video.
                    videoCustomAdapter = new VideoCustomAdapter(getContext(), arrayList);
                    gridView.setAdapter(videoCustomAdapter);

                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            openVideo(parent, view, position, id);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openVideo(AdapterView<?> parent, View view, int position, long id) {

        // The grid adapter wraps arrayList, so position selects the tapped video from it directly.
        int videoposition =  arrayList.get(position).getVideoCount();
        Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
        intent.putExtra("video_id", arrayList.get(position).getVideoID());
        intent.putExtra("video_position", videoposition);
        intent.putExtra("video_description", arrayList.get(position).getDesc());
        intent.putExtra("video_title", arrayList.get(position).getTitle());
        // Goes through the Serializable putExtra overload; each VideoDetails must be serializable
        // for the Intent to be delivered.
        intent.putExtra("arr", arrayList);

        // With no active network the alert is shown and the Intent is never used.
        boolean connected = isNetworkConnected();
        if (!connected) {
            openDialog(getContext());


        } else {

            ShowAds(intent);

        }
    }

    /**
     * The player is started only by the ad callbacks, on completion or on a load or show failure;
     * show start just dismisses the dialog and a click only logs.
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
                // Shows the ad right after loading, passing the listener that starts the player.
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
        // The dialog goes up before the load so it is visible even if the callback comes quickly.
        progressDialog.show();
        UnityAds.load(interstitial_ad_unit, loadListener);

    }

    private static String getStringFromElement(String tagName, Element eElement) {
        // Returns the first child's value of the first matching descendant, normally its text; a
        // missing tag or an empty element throws a NullPointerException that showVideo's catch
        // absorbs, ending parsing there.
        return eElement.getElementsByTagName(tagName).item(0).getChildNodes().item(0).getNodeValue();
    }

    /**
     * True whenever any network is active, without checking internet reachability.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;

    }

    /**
     * Ok only runs the default positive callback; the video is not opened.
     */
    public void openDialog(Context context) {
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

    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }
}
