/*
 * Plays a YouTube playlist received through the launching Intent and lets the user step through it
 * with next/previous buttons, two "up next" thumbnails, or by letting a video end. Each move
 * updates currentVideoPosition, recomputes the two thumbnail indices and returns the new video ID
 * to YouTubePlayerUtils.loadOrCueVideo. Every second counted move calls ShowAds, which tries a
 * Unity interstitial first and falls back to a StartApp one, keeping a progress dialog up and
 * pausing or resuming the player meanwhile. A full-screen mode forces landscape and hides the
 * controls and banner, and the back key undoes it.
 */
package com.belrilor.punjabihdvideosongs;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YoutubePlayerActivity extends AppCompatActivity implements IUnityAdsInitializationListener{
    YouTubePlayer myYouTubePlayer;
    private int currentVideoPosition;
    /**
     * Static, so it is shared by every instance of this activity; it is set from the Intent and
     * overwritten by forward, backward and thumbnail moves.
     */
    public static String NewVideoID;
    /**
     * Playlist that every index in this class points into; it must be non-empty, since the
     * wrap-around branches call get(0) unconditionally.
     */
    public static ArrayList<VideoDetails> arrayList;
    public int second;
    RelativeLayout bottomBannerView;
    BannerView bottomBanner;

    public static String videoDescription;
    public static String videoTitle;
    public boolean canLoadInterstitial = true;
    /**
     * Placement ID used both to load the Unity interstitial and to show it, so both calls target
     * the same placement.
     */
    private String interstitial_ad_unit = "Interstitial_Android";

    private Boolean testMode = false;
    private Boolean isInterstitialAdAvailable = testMode;

    ImageView video_thumbnail_image_view1, video_thumbnail_image_view2, fullScreenBar, previousVideoBtn, nextVideoBtn;
    TextView next_title_label1, next_title_label2;
    LinearLayout nextthumblayout;

    /**
     * Index of the first "up next" entry; together with second it is recomputed by
     * setFirstAndSecondThambnail and read when a thumbnail is tapped.
     */
    public int first = 0;
    /**
     * Counts forward and backward moves made in this activity instance, apart from wrap-arounds;
     * thumbnail taps use Splash_activity.adsCounter instead.
     */
    int  adCounter=0;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_custom_player_control);
        // The Intent must be read first, because the thumbnail step below indexes arrayList and
        // starts from currentVideoPosition.
        getDataFromeIntent();
        // Views must be bound before setFirstAndSecondThambnail writes into the labels and image
        // views.
        inflateLayout();
        setFirstAndSecondThambnail();
        initYouTubePlayerView();

        fullScreenBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen(v);
            }

        });

        // Created after the views; the ad methods show and dismiss this single dialog instance.
        progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Ads Loading...");



    }

    private void initYouTubePlayerView() {
        YouTubePlayerView youTubePlayerView = findViewById(R.id.activity_main_youtubePlayerView);

        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {

            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Kept so the ad callbacks can pause and resume playback; those callbacks
                // dereference it, so they rely on onReady having run.
                myYouTubePlayer = youTubePlayer;
                setPlayNextVideoButtonClickListener(youTubePlayer);
                setPlayPreviousVideoButtonClickListener(youTubePlayer);
                setPlayFirstThambnailideoButtonClickListener(youTubePlayer);
                setPlaySecondThambnailideoButtonClickListener(youTubePlayer);
                // loadOrCueVideo starts playback when the lifecycle is resumed and only cues the
                // video otherwise, so a player that becomes ready in the background does not start
                // playing.
                YouTubePlayerUtils.loadOrCueVideo(
                        youTubePlayer, getLifecycle(), NewVideoID, 0f
                );
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                onNewState(state);
                switch (state) {
                    // nextVideo() advances the position, refreshes the thumbnails and may trigger
                    // an ad before the returned ID is loaded.
                    case ENDED:
                        // continue with the next video in the list
                        YouTubePlayerUtils.loadOrCueVideo(
                                youTubePlayer, getLifecycle(), nextVideo(), 0f
                        );
                    default:
                        break;
                }


            }

            @Override
            public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
            }
        };

        youTubePlayerView.addYouTubePlayerListener(listener);


    }

    private void onNewState(@NonNull PlayerConstants.PlayerState state) {
        String statusString = playerStateToString(state);
    }

    private void addToList(@NonNull String str, @NonNull List<Pair<Date, String>> logs_list) {
        if (logs_list.size() >= 15) {
            logs_list.remove(0);
        }

        logs_list.add(new Pair<>(new Date(), str));
    }

    private void printStates(@NonNull List<Pair<Date, String>> logs_list, @NonNull TextView text_view) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd hh:mm:ss.SSS", Locale.US);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < logs_list.size(); ++i) {
            Pair<Date, String> pair = logs_list.get(i);
            builder.append(sdf.format(pair.first)).append(": ").append(pair.second);

            if (i != logs_list.size() - 1) {
                builder.append("\n");
            }
        }

        text_view.setText(builder.toString());
    }

    private String playerStateToString(@NonNull PlayerConstants.PlayerState state) {
        switch (state) {
            case BUFFERING:
                return ("BUFFERING");
            case PAUSED:
                return ("PAUSED");
            case PLAYING:
                return ("PLAYING");
            case UNSTARTED:
                return ("UNSTARTED");
            case ENDED:
                return ("ENDED");
            case VIDEO_CUED:
                return ("VIDEO_CUED");
            case UNKNOWN:
                return ("UNKNOWN");
            default:
                return ("status unknown");
        }
    }

    private void setPlayNextVideoButtonClickListener(@NonNull YouTubePlayer youTubePlayer) {
        // Looks up the same view that inflateLayout stores in the nextVideoBtn field.
        ImageView nextVideoBtn = findViewById(R.id.nextVideo_a);
        nextVideoBtn.setOnClickListener(view -> {

            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer,
                    getLifecycle(),
                    nextVideo(),
                    0f
            );

        });
    }

    private void setPlayPreviousVideoButtonClickListener(@NonNull YouTubePlayer youTubePlayer) {
        ImageView previousVideoBtn = findViewById(R.id.previousvideo_a);
        previousVideoBtn.setOnClickListener(view -> {
            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer,
                    getLifecycle(),
                    previousVideo(),
                    0f
            );

        });
    }

    private void setPlayFirstThambnailideoButtonClickListener(@NonNull YouTubePlayer youTubePlayer) {
        ImageView one_video_thumbnail = findViewById(R.id.video_thumbnail_image_view1_a);
        one_video_thumbnail.setOnClickListener(view -> {
            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer,
                    getLifecycle(),
                    firstThambnailBtn(),
                    0f
            );
        });
    }

    private void setPlaySecondThambnailideoButtonClickListener(@NonNull YouTubePlayer youTubePlayer) {
        ImageView two_video_thumbnail = findViewById(R.id.video_thumbnail_image_view2_a);
        two_video_thumbnail.setOnClickListener(view -> {
            YouTubePlayerUtils.loadOrCueVideo(
                    youTubePlayer,
                    getLifecycle(),
                    secondThambnailBtn(),
                    0f
            );
        });
    }

    /**
     * Entering full screen only requests landscape and hides views; onBackPressed detects this
     * state from the requested orientation and restores every view hidden here.
     */
    public final void fullScreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        HideBannerAds();
        fullScreenBar.setVisibility(View.GONE);
        nextVideoBtn.setVisibility(View.GONE);
        previousVideoBtn.setVisibility(View.GONE);
        video_thumbnail_image_view1.setVisibility(View.GONE);
        video_thumbnail_image_view2.setVisibility(View.GONE);
        next_title_label2.setVisibility(View.GONE);
        next_title_label1.setVisibility(View.GONE);
        nextthumblayout.setVisibility(View.GONE);


    }

    private void inflateLayout() {
        video_thumbnail_image_view1 = findViewById(R.id.video_thumbnail_image_view1_a);
        video_thumbnail_image_view2 = findViewById(R.id.video_thumbnail_image_view2_a);
        next_title_label1 = findViewById(R.id.next_title_label1_a);
        next_title_label2 = findViewById(R.id.next_title_label2_a);
        nextthumblayout = findViewById(R.id.nextthumblayout_a);
        fullScreenBar = findViewById(R.id.full_screen_bar_a);
        nextVideoBtn = findViewById(R.id.nextVideo_a);
        previousVideoBtn = findViewById(R.id.previousvideo_a);
        bottomBannerView = findViewById(R.id.bannerAdLayout);
        // A 320x50 Unity banner for the "Banner_Android" placement is created, added to the bottom
        // container and loaded once per activity creation.
        bottomBanner = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();
    }

    private void getDataFromeIntent() {
        NewVideoID = getIntent().getStringExtra("video_id");
        // Defaults to 1, not 0, when the extra is missing.
        currentVideoPosition = getIntent().getIntExtra("video_position", 1);
        videoDescription = getIntent().getStringExtra("video_description");
        videoTitle = getIntent().getStringExtra("video_title");
        arrayList = new ArrayList<>();
        // The new ArrayList on the previous line is replaced by this cast; if the "arr" extra is
        // missing this yields null and the size() call below throws.
        arrayList = (ArrayList) getIntent().getSerializableExtra("arr");
        System.out.println("Get list size :" + arrayList.size());
    }

    /**
     * Picks the two entries after the current one, wrapping to the start of the list. With 5 items
     * and current 2 it shows 3 and 4; with current 3 it shows 4 and 0; with current 4 it shows 0
     * and 1; with 1 item both show index 0.
     */
    public void setFirstAndSecondThambnail() {
        first = currentVideoPosition + 1;
        second = currentVideoPosition + 2;
        System.out.println("size of array  " + arrayList.size());

        if (first < arrayList.size()) {
            String thumbnail_url = arrayList.get(first).getThumbnail();
            next_title_label1.setText(arrayList.get(first).getTitle());
            Picasso.get().load(thumbnail_url).into(video_thumbnail_image_view1);

        } else {
            // When the first slot wraps, second is forced to 1 so the pair continues as 0, 1
            // instead of the out-of-range current + 2.
            first = 0;
            String thumbnail_url = arrayList.get(0).getThumbnail();
            next_title_label1.setText(arrayList.get(first).getTitle());
            Picasso.get().load(thumbnail_url).into(video_thumbnail_image_view1);
            second = 1;
        }

        if (second < arrayList.size()) {
            String thumbnail_url = arrayList.get(second).getThumbnail();
            next_title_label2.setText(arrayList.get(second).getTitle());
            Picasso.get().load(thumbnail_url).into(video_thumbnail_image_view2);

        } else {
            second = 0;
            String thumbnail_url = arrayList.get(0).getThumbnail();
            next_title_label2.setText(arrayList.get(second).getTitle());
            Picasso.get().load(thumbnail_url).into(video_thumbnail_image_view2);
        }

    }

    @Override
    public void onBackPressed() {
        // Any landscape variant is treated as full screen; in portrait or any other requested
        // orientation, back is passed to the default handling.
        int orientation = getRequestedOrientation();


        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && orientation != ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            // leave full screen and restore the player controls
            fullScreenBar.setVisibility(View.VISIBLE);
            nextVideoBtn.setVisibility(View.VISIBLE);
            previousVideoBtn.setVisibility(View.VISIBLE);
            video_thumbnail_image_view1.setVisibility(View.VISIBLE);
            video_thumbnail_image_view2.setVisibility(View.VISIBLE);
            next_title_label2.setVisibility(View.VISIBLE);
            next_title_label1.setVisibility(View.VISIBLE);
            nextthumblayout.setVisibility(View.VISIBLE);
            showBannerAds();
            // Requesting portrait again means the next back press takes the default path.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Moves forward one entry and returns its video ID. From the last index it wraps to 0; that
     * branch leaves NewVideoID and adCounter unchanged and shows no ad.
     */
    private String nextVideo() {
        if (currentVideoPosition < arrayList.size() - 1) {
            currentVideoPosition++;
            NewVideoID = arrayList.get(currentVideoPosition).getVideoID();
            videoTitle = arrayList.get(currentVideoPosition).getTitle();
            setFirstAndSecondThambnail();
            adCounter++;
                // adCounter values 2, 4, 6 and so on pass this test, so an ad is requested on
                // every second counted move.
                if (adCounter > 1 && adCounter % 2 == 0) {
                    ShowAds();
                }
            return NewVideoID;

        } else {
            // Example: with 5 items and position 4, the position becomes 0, the thumbnails show 1
            // and 2, and item 0's ID is returned.
            currentVideoPosition = 0;
            String videoID = arrayList.get(0).getVideoID();
            videoTitle = arrayList.get(currentVideoPosition).getTitle();
            setFirstAndSecondThambnail();
            return videoID;
        }
    }

    /**
     * Mirror of nextVideo, moving backward; it shares adCounter with nextVideo, so one forward and
     * one backward move together reach the ad threshold.
     */
    private String previousVideo() {
        if (currentVideoPosition > 0) {
            currentVideoPosition--;
            NewVideoID = arrayList.get(currentVideoPosition).getVideoID();
            videoTitle = arrayList.get(currentVideoPosition).getTitle();
            setFirstAndSecondThambnail();
            adCounter++;
            if (adCounter > 1 && adCounter % 2 == 0) {
                ShowAds();
            }
            return NewVideoID;


        } else {
            // From position 0 it wraps to the last index, e.g. 4 in a 5-item list, with thumbnails
            // 0 and 1.
            currentVideoPosition = arrayList.size() - 1;
            String videoID = arrayList.get(currentVideoPosition).getVideoID();
            videoTitle = arrayList.get(currentVideoPosition).getTitle();
            setFirstAndSecondThambnail();
            return videoID;
        }

    }

    /**
     * Jumps to the entry shown in the first thumbnail; first was computed by the last
     * setFirstAndSecondThambnail call, so it always lies within the list.
     */
    private String firstThambnailBtn() {
        currentVideoPosition = first;
        NewVideoID = arrayList.get(currentVideoPosition).getVideoID();
        videoTitle = arrayList.get(currentVideoPosition).getTitle();
        // Recomputed after the jump, so the thumbnails now show the two entries after the new
        // position.
        setFirstAndSecondThambnail();
        // Static counter on Splash_activity, so thumbnail taps count toward the same
        // every-second-time cadence as that class's other increments.
        Splash_activity.adsCounter++;
        if (Splash_activity.adsCounter > 1 && Splash_activity.adsCounter % 2 == 0) {
            ShowAds();

        }
        return NewVideoID;


    }
    private String secondThambnailBtn() {
        // Same flow as firstThambnailBtn, using the second thumbnail's index.
        currentVideoPosition = second;
        NewVideoID = arrayList.get(currentVideoPosition).getVideoID();
        videoTitle = arrayList.get(currentVideoPosition).getTitle();
        setFirstAndSecondThambnail();
        Splash_activity.adsCounter++;
        if (Splash_activity.adsCounter > 1 && Splash_activity.adsCounter % 2 == 0) {
            ShowAds();

        }
        return NewVideoID;


    }




    /**
     * Loads a StartApp interstitial and shows it as soon as it arrives; the dialog stays up until
     * the ad is hidden, is not displayed, or fails to load.
     */
    public void showFacebookInterstitial() {

        progressDialog.show();
        System.out.println("facebook call");
        System.out.println("OnError*****************");
        StartAppAd startAppAd = new StartAppAd(getApplicationContext());
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull Ad ad) {
                System.out.println("onReceiveAd***********");
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad hiddenAd) {
                        progressDialog.dismiss();
                        // Playback resumes only after the ad is closed; adNotDisplayed dismisses
                        // the dialog without resuming.
                        myYouTubePlayer.play();
                        System.out.println("adHidden***********");

                    }

                    @Override
                    public void adDisplayed(Ad displayedAd) {
                        // The video is paused while the interstitial covers it.
                        myYouTubePlayer.pause();
                        System.out.println("adDisplayed***********");

                    }

                    @Override
                    public void adClicked(Ad ad) {
                        System.out.println("adClicked***********");

                    }

                    @Override
                    public void adNotDisplayed(Ad notDisplayedAd) {
                        System.out.println("adNotDisplayed***********");
                        progressDialog.dismiss();

                    }

                });
            }
            @Override
            public void onFailedToReceiveAd(@NonNull Ad ad) {
                System.out.println("onFailedToReceiveAd***********");
                progressDialog.dismiss();
                // On a load failure the dialog is dismissed and playback is resumed, as if the ad
                // had been closed.
                myYouTubePlayer.play();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Handles the result of UnityAds.load from ShowAds: a loaded ad is shown immediately, a failed
     * load falls through to StartApp.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {

        @Override
        public void onUnityAdsAdLoaded(String placementId) {

            // The result of showing is reported to showListener, which dismisses the dialog and
            // resumes playback when the ad completes.
            UnityAds.show(YoutubePlayerActivity.this, interstitial_ad_unit, new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            Toast.makeText(YoutubePlayerActivity.this, "onUnityAdsFailedToLoad", Toast.LENGTH_SHORT).show();
            // fall back to a StartApp interstitial
            StartAppAd startAppAd = new StartAppAd(getApplicationContext());
            // Same StartApp flow as showFacebookInterstitial, so this fallback controls the dialog
            // and player the same way.
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull Ad ad) {
                    System.out.println("onReceiveAd***********");
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad hiddenAd) {
                            progressDialog.dismiss();
                            myYouTubePlayer.play();
                            System.out.println("adHidden***********");
                        }

                        @Override
                        public void adDisplayed(Ad displayedAd) {
                            myYouTubePlayer.pause();
                            System.out.println("adDisplayed***********");
                        }

                        @Override
                        public void adClicked(Ad clickedAd) {
                            System.out.println("adClicked***********");
                        }

                        @Override
                        public void adNotDisplayed(Ad notDisplayedAd) {
                            System.out.println("adNotDisplayed***********");
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onFailedToReceiveAd(@NonNull Ad ad) {
                    System.out.println("onFailedToReceiveAd***********");
                    progressDialog.dismiss();
                    myYouTubePlayer.play();
                }
            });

        }
    };
    /**
     * Dismisses the dialog as soon as the Unity ad starts or fails to show; playback is resumed
     * only on completion.
     */
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            Toast.makeText(YoutubePlayerActivity.this, "onUnityAdsShowFailure", Toast.LENGTH_SHORT).show();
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
            // Called for every completion state, so playback resumes whether the ad was finished
            // or skipped.
            myYouTubePlayer.play();
            progressDialog.dismiss();

        }
    };



    /**
     * The progress dialog stays up until an ad starts, finishes or fails to show, or the StartApp
     * fallback is hidden or fails to load or to show. The Unity ad is shown only once its load
     * callback fires.
     */
    public void ShowAds() {

        progressDialog.show();
        UnityAds.load(interstitial_ad_unit, loadListener);

    }

    @Override
    public void onInitializationComplete() {
        // Records the outcome of Unity Ads initialization through this activity's listener
        // interface.
        isInterstitialAdAvailable = true;
        System.out.println("isInterstitialAdAvailable   :" + isInterstitialAdAvailable);
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        isInterstitialAdAvailable = false;
        System.out.println("isInterstitialAdAvailable   :" + isInterstitialAdAvailable);

    }

    /**
     * Hides only the container, so the banner already loaded in inflateLayout is kept and
     * reappears with showBannerAds.
     */
    private void HideBannerAds() {
        bottomBannerView.setVisibility(View.GONE);
    }
    private void showBannerAds() {
        bottomBannerView.setVisibility(View.VISIBLE);
    }


}
