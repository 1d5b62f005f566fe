package com.belrilor.punjabihdvideosongs;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int ColorWhite = 2131034112;
        public static int black = 2131034146;
        public static int colorAccent = 2131034160;
        public static int colorBlack = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;
        public static int lightgray = 2131034223;
        public static int purple_200 = 2131034326;
        public static int purple_500 = 2131034327;
        public static int purple_700 = 2131034328;
        public static int teal_200 = 2131034342;
        public static int teal_700 = 2131034343;
        public static int textcolor = 2131034346;
        public static int white = 2131034349;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099730;
        public static int activity_vertical_margin = 2131099731;
        public static int fab_margin = 2131099795;
        public static int nav_header_height = 2131100075;
        public static int nav_header_vertical_spacing = 2131100076;
    }

    public static final class drawable {
        private drawable() {}

        public static int backicon = 2131165272;
        public static int bg_gradient_drawable = 2131165273;
        public static int exit1 = 2131165306;
        public static int finalshare = 2131165307;
        public static int full_screen2 = 2131165308;
        public static int ic_baseline_home_24 = 2131165311;
        public static int ic_launcher_background = 2131165314;
        public static int ic_launcher_foreground = 2131165315;
        public static int ic_menu_camera = 2131165316;
        public static int ic_menu_gallery = 2131165317;
        public static int ic_menu_manage = 2131165318;
        public static int ic_menu_send = 2131165319;
        public static int ic_menu_share = 2131165320;
        public static int ic_menu_slideshow = 2131165321;
        public static int ic_more_apps_24 = 2131165322;
        public static int ic_rate_review_24 = 2131165327;
        public static int iconback = 2131165328;
        public static int iconnext = 2131165329;
        public static int nexticon = 2131165364;
        public static int roundicon = 2131165377;
        public static int searchbar = 2131165378;
        public static int searchicon = 2131165379;
        public static int share = 2131165380;
        public static int side_nav_bar = 2131165381;
        public static int splash = 2131165382;
    }

    public static final class id {
        private id() {}

        public static int Home = 2131230725;
        public static int L2_a = 2131230726;
        public static int activity_main_youtubePlayerView = 2131230792;
        public static int bannerAdLayout = 2131230812;
        public static int drawer_layout = 2131230892;
        public static int exit = 2131230905;
        public static int full_screen_bar_a = 2131230921;
        public static int grid_video = 2131230927;
        public static int imageView = 2131230946;
        public static int main_content_a = 2131230967;
        public static int nav_view = 2131231040;
        public static int nextVideo_a = 2131231049;
        public static int next_title_label1_a = 2131231050;
        public static int next_title_label2_a = 2131231051;
        public static int nextthumblayout_a = 2131231052;
        public static int pager = 2131231067;
        public static int previousvideo_a = 2131231081;
        public static int startAppBanner = 2131231145;
        public static int tabLayout = 2131231156;
        public static int textView = 2131231182;
        public static int toolbar = 2131231197;
        public static int video_thumbnail_image_view = 2131231215;
        public static int video_thumbnail_image_view1_a = 2131231216;
        public static int video_thumbnail_image_view2_a = 2131231217;
        public static int video_title_label = 2131231218;
    }

    public static final class layout {
        private layout() {}

        public static int activity_custom_player_control = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_splash_activity = 2131427358;
        public static int app_bar_main = 2131427359;
        public static int content_main = 2131427360;
        public static int fragment_tab1 = 2131427377;
        public static int fragment_tab2 = 2131427378;
        public static int fragment_tab3 = 2131427379;
        public static int nav_header_main = 2131427442;
        public static int youtube_video_custom = 2131427468;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 2131492864;
        public static int main = 2131492865;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int icon = 2131558402;
        public static int roundicon = 2131558403;
    }

    public static final class string {
        private string() {}

        public static int Search = 2131755009;
        public static int action_settings1 = 2131755037;
        public static int app_name = 2131755039;
        public static int menu_gallery = 2131755093;
        public static int menu_home = 2131755094;
        public static int menu_slideshow = 2131755095;
        public static int nav_header_desc = 2131755131;
        public static int nav_header_subtitle = 2131755132;
        public static int nav_header_title = 2131755133;
        public static int navigation_drawer_close = 2131755134;
        public static int navigation_drawer_open = 2131755135;
        public static int p = 2131755136;
        public static int player_error = 2131755142;
        public static int thumbnail_image_view_desc = 2131755145;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131820552;
        public static int AppTheme_AppBarOverlay = 2131820553;
        public static int AppTheme_NoActionBar = 2131820554;
        public static int AppTheme_PopupOverlay = 2131820555;
        public static int Theme_PunjabiHDVideoSongs = 2131821020;
    }

    public static final class xml {
        private xml() {}

        public static int backup_descriptor = 2131951616;
    }
}
