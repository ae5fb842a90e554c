package me.welroro.englishforlife;

public final class R {
    private R() {}

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int ic_launcher_background = 2131034222;
        public static final int ic_launcher_icon_background = 2131034223;
        public static final int ic_launcher_new_background = 2131034224;
        public static final int purple_200 = 2131034858;
        public static final int purple_500 = 2131034859;
        public static final int purple_700 = 2131034860;
        public static final int seetings = 2131034867;
        public static final int teal_200 = 2131034874;
        public static final int teal_700 = 2131034875;
        public static final int white = 2131034878;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 2131099794;

        private dimen() {}
    }

    public static final class drawable {
        public static final int baseline_cloud_download_24 = 2131165307;
        public static final int baseline_create_24 = 2131165308;
        public static final int baseline_exit_to_app_24 = 2131165309;
        public static final int baseline_home_24 = 2131165310;
        public static final int baseline_info_24 = 2131165311;
        public static final int baseline_more_24 = 2131165312;
        public static final int baseline_privacy_tip_24 = 2131165313;
        public static final int baseline_settings_24 = 2131165314;
        public static final int baseline_speaker_notes_24 = 2131165315;
        public static final int baseline_star_24 = 2131165316;
        public static final int download_24 = 2131165349;
        public static final int ic_launcher_app_background = 2131165356;
        public static final int ic_launcher_app_foreground = 2131165357;
        public static final int ic_launcher_background = 2131165358;
        public static final int ic_launcher_foreground = 2131165359;
        public static final int ic_launcher_icon_foreground = 2131165360;
        public static final int ic_launcher_new_foreground = 2131165361;

        private drawable() {}
    }

    public static final class id {
        public static final int adView = 2131230790;
        public static final int bottomNavigationView = 2131230818;
        public static final int cardTitle2 = 2131230832;
        public static final int cardView = 2131230833;
        public static final int conversation = 2131230861;
        public static final int download = 2131230891;
        public static final int flFragment = 2131230927;
        public static final int grammar = 2131230937;
        public static final int idiom = 2131230952;
        public static final int lblListHeader = 2131230969;
        public static final int lblListItem = 2131230970;
        public static final int lvExp = 2131230982;
        public static final int pattern = 2131231078;
        public static final int phrases = 2131231081;
        public static final int privacy = 2131231086;
        public static final int rate = 2131231090;
        public static final int recyclerView_1 = 2131231093;
        public static final int toolbar = 2131231214;
        public static final int webview = 2131231240;

        private id() {}
    }

    public static final class layout {
        public static final int activity_conversation_web = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int fragment_conversation = 2131427377;
        public static final int fragment_grammar = 2131427378;
        public static final int fragment_idiom = 2131427379;
        public static final int fragment_pattern = 2131427380;
        public static final int fragment_phrase = 2131427381;
        public static final int item_row_2 = 2131427382;
        public static final int list_group = 2131427383;
        public static final int list_item = 2131427384;
        public static final int note_card = 2131427436;
        public static final int toolbar = 2131427447;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;
        public static final int main = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher_new = 2131623936;
        public static final int ic_launcher_new_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static final int admob_app_id = 2131820571;
        public static final int app_name = 2131820573;
        public static final int app_open_ad = 2131820574;
        public static final int banner = 2131820576;
        public static final int conversations = 2131820605;
        public static final int default_web_client_id = 2131820607;
        public static final int downloads = 2131820608;
        public static final int firebase_database_url = 2131820617;
        public static final int gcm_defaultSenderId = 2131820618;
        public static final int google_api_key = 2131820619;
        public static final int google_app_id = 2131820620;
        public static final int google_crash_reporting_api_key = 2131820621;
        public static final int google_storage_bucket = 2131820622;
        public static final int grammar = 2131820623;
        public static final int idioms = 2131820626;
        public static final int interstitial_preload = 2131820627;
        public static final int more = 2131820666;
        public static final int next = 2131820734;
        public static final int on_button_click = 2131820742;
        public static final int patterns = 2131820748;
        public static final int phrases = 2131820749;
        public static final int phv = 2131820750;
        public static final int previous = 2131820751;
        public static final int privacy_policy = 2131820752;
        public static final int project_id = 2131820753;
        public static final int rate = 2131820754;

        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_Eng4mm = 2131886167;
        public static final int Theme_Eng4mm = 2131886623;
        public static final int ToolBarStyle = 2131886810;

        private style() {}
    }
}
