/*
 * Fills a grid with videos read from the bundled asset page_one_video.xml, and on a tap sends the
 * chosen video to YoutubePlayerActivity after an interstitial ad. onCreateView inflates the
 * layout, prepares the progress dialog and calls showVideo, which turns each video element into a
 * VideoDetails in arrayList and binds the grid to that list. A tap goes to openVideo, which builds
 * the player Intent from arrayList and either shows a no-connection alert or passes the Intent to
 * ShowAds. ShowAds loads and then shows the ad, and its listeners start the player once the ad
 * completes or fails.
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

public class Tab1 extends Fragment implements IUnityAdsInitializationListener {

        View view;
        GridView gridView;
        /**
         * Holds the parsed videos in file order; grid positions index straight into it, and the
         * whole list also travels to the player.
         */
        ArrayList<VideoDetails> arrayList;
        VideoCustomAdapter videoCustomAdapter;
        AlertDialog.Builder builder;
        String id_2, title, desc;
        YoutubePlayerActivity youtubePlayerActivity;
        /**
         * The same placement id goes to UnityAds.load and later to UnityAds.show.
         */
        private String interstitial_ad_unit = "Interstitial_Android";
        /**
         * Created in onCreateView, shown when an ad load begins and dismissed by whichever ad
         * callback ends the wait.
         */
        ProgressDialog progressDialog;


    @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.fragment_tab1, container, false);
            builder = new AlertDialog.Builder(getActivity());
            gridView = view.findViewById(R.id.grid_video);
            arrayList = new ArrayList<>();
            youtubePlayerActivity = new YoutubePlayerActivity();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Ads Loading...");

            // Parsing runs synchronously on the calling thread, so the grid already has its items
            // when the view is returned.
            showVideo();
            return view;
        }

        public void showVideo() {
            try {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                // Opens the asset through the hosting activity, so this must run while the
                // fragment is attached; any IO or parse error goes to the catch below and leaves
                // the grid with whatever was added before it.
                Document doc = dBuilder.parse(getActivity().getAssets().open("page_one_video.xml"));
                doc.getDocumentElement().normalize();
                // getElementsByTagName lists matching elements in document order, so i is each
                // video's zero-based place in the file.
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
                        // The thumbnail address is a fixed image-host prefix, then the id, then
                        // /hqdefault.jpg; for id abc it ends in /vi/abc/hqdefault.jpg.
                        String yt_url = "https://img.youtube.com/vi/" + id_2 + "/hqdefault.jpg";
                        System.out.println("ID :" + id_2 + "\nThumbnail :" + yt_url);
                        videoDetails.setThumbnail(yt_url);
                        // The file index is stored as the count and later sent as video_position;
                        // the third video in the file gets 2.
                        videoDetails.setVideoCount(i);
                        arrayList.add(videoDetails);
                        // The adapter and click listener are set again on every pass over the same
                        // growing list, so after the loop the grid shows every video parsed.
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

            // The grid's adapter wraps arrayList, so the tapped position indexes arrayList
            // directly.
            int videoposition =  arrayList.get(position).getVideoCount();
            Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
            intent.putExtra("video_id", arrayList.get(position).getVideoID());
            intent.putExtra("video_position", videoposition);
            intent.putExtra("video_description", arrayList.get(position).getDesc());
            intent.putExtra("video_title", arrayList.get(position).getTitle());
            // ArrayList is Serializable, so this picks the Serializable putExtra overload; every
            // VideoDetails in it must also be serializable for the Intent to be delivered.
            intent.putExtra("arr", arrayList);

            // Without a network the Intent is dropped: only the alert appears and the player is
            // not opened.
            boolean connected = isNetworkConnected();
            if (!connected) {
                openDialog(getContext());


            } else {

                ShowAds(intent);

            }
        }

    /**
     * The player opens only from ad callbacks: after the ad completes, or after it fails to load
     * or show. Show start only dismisses the dialog, and a click only logs.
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
                // Shows the ad as soon as it has loaded, with the show listener that later starts
                // the player.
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
        // The dialog is shown before the load begins, so it is already up if the load callback
        // arrives quickly.
        progressDialog.show();
        UnityAds.load(interstitial_ad_unit, loadListener);

    }

    private static String getStringFromElement(String tagName, Element eElement) {
        // Takes the first descendant with the given tag and returns the value of its first child,
        // normally its text node. A missing tag or an empty element makes this chain throw a
        // NullPointerException, which showVideo's catch absorbs, ending parsing at that video.
        return eElement.getElementsByTagName(tagName).item(0).getChildNodes().item(0).getNodeValue();
    }

    /**
     * Any active network counts as connected; whether it can reach the internet is not checked.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;

    }

    /**
     * Ok only runs the default positive callback; the tapped video is not opened and the user
     * stays on the grid.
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
