package com.quanorix;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adUnitId = 0x7f010001;
    }
    public static final class drawable {
        public static final int alerte = 0x7f020000;
        public static final int alrmm = 0x7f020001;
        public static final int back3 = 0x7f020002;
        public static final int backgrounmail = 0x7f020003;
        public static final int backgrounmail1 = 0x7f020004;
        public static final int backk = 0x7f020005;
        public static final int email = 0x7f020006;
        public static final int exit = 0x7f020007;
        public static final int fleche_bas = 0x7f020008;
        public static final int fleche_droite = 0x7f020009;
        public static final int fleche_gauche = 0x7f02000a;
        public static final int fleche_haut = 0x7f02000b;
        public static final int fos_cam = 0x7f02000c;
        public static final int ftpf = 0x7f02000d;
        public static final int ftpicon = 0x7f02000e;
        public static final int icon = 0x7f02000f;
        public static final int mail = 0x7f020010;
        public static final int mailf = 0x7f020011;
        public static final int modify = 0x7f020012;
        public static final int options = 0x7f020013;
        public static final int panasonic = 0x7f020014;
        public static final int principal1 = 0x7f020015;
        public static final int settings = 0x7f020016;
        public static final int specialmail = 0x7f020017;
        public static final int warning = 0x7f020018;
    }
    public static final class id {
        public static final int BANNER = 0x7f060000;
        public static final int IAB_BANNER = 0x7f060002;
        public static final int IAB_LEADERBOARD = 0x7f060003;
        public static final int IAB_MRECT = 0x7f060001;
        public static final int Image1 = 0x7f06002c;
        public static final int LinearLayout01 = 0x7f060018;
        public static final int Spinner01 = 0x7f060007;
        public static final int Spinner02 = 0x7f06001b;
        public static final int Spinner03 = 0x7f060024;
        public static final int TextView1 = 0x7f060011;
        public static final int VideoView = 0x7f060038;
        public static final int adView = 0x7f060013;
        public static final int button = 0x7f06001c;
        public static final int button1 = 0x7f060010;
        public static final int checkbox1 = 0x7f060005;
        public static final int checkbox2 = 0x7f060009;
        public static final int checkbox3 = 0x7f06000b;
        public static final int checkbox4 = 0x7f06000d;
        public static final int edit = 0x7f06002e;
        public static final int editText1 = 0x7f06000f;
        public static final int editText2 = 0x7f06001e;
        public static final int editText3 = 0x7f06001f;
        public static final int editText4 = 0x7f060020;
        public static final int editText5 = 0x7f060021;
        public static final int editText6 = 0x7f060027;
        public static final int editTextPas = 0x7f060017;
        public static final int editTextURL = 0x7f06001a;
        public static final int editTextUs = 0x7f060016;
        public static final int gallery = 0x7f060023;
        public static final int imageButton1 = 0x7f060028;
        public static final int imageButton2 = 0x7f06002b;
        public static final int imageButton3 = 0x7f06002a;
        public static final int imageButton4 = 0x7f060029;
        public static final int imageButtonF = 0x7f060014;
        public static final int imageButtonP = 0x7f060015;
        public static final int imagesetText1 = 0x7f060004;
        public static final int imagesetText2 = 0x7f060006;
        public static final int imagesetText3 = 0x7f060008;
        public static final int imagesetText4 = 0x7f06000a;
        public static final int imagesetText5 = 0x7f06000c;
        public static final int imagesetText6 = 0x7f060022;
        public static final int imagesetText7 = 0x7f06000e;
        public static final int linearLayout1 = 0x7f06001d;
        public static final int linearLayoutspe = 0x7f060012;
        public static final int save = 0x7f060019;
        public static final int save1 = 0x7f06002f;
        public static final int seekbar = 0x7f060031;
        public static final int seekbar2 = 0x7f060025;
        public static final int seekbarmotionText1 = 0x7f060030;
        public static final int seekbarmotionText2 = 0x7f060033;
        public static final int seekbarmotionText3 = 0x7f060034;
        public static final int seekbarmotionText4 = 0x7f060035;
        public static final int seekbarmotionText5 = 0x7f060036;
        public static final int seekbarmotionText6 = 0x7f060037;
        public static final int seekbarvalue = 0x7f060032;
        public static final int seekbarvalue2 = 0x7f060026;
        public static final int tab1 = 0x7f060039;
        public static final int take = 0x7f06002d;
    }
    public static final class layout {
        public static final int addmob = 0x7f030000;
        public static final int alarm = 0x7f030001;
        public static final int alertdialogperso = 0x7f030002;
        public static final int choice = 0x7f030003;
        public static final int entry = 0x7f030004;
        public static final int entrypan = 0x7f030005;
        public static final int ftp = 0x7f030006;
        public static final int images = 0x7f030007;
        public static final int imageset = 0x7f030008;
        public static final int mail = 0x7f030009;
        public static final int mouve = 0x7f03000a;
        public static final int screenshot = 0x7f03000b;
        public static final int seekbar = 0x7f03000c;
        public static final int splash_screen = 0x7f03000d;
        public static final int strings = 0x7f03000e;
        public static final int tab = 0x7f03000f;
    }
    public static final class raw {
        public static final int animation2 = 0x7f040000;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int resolution = 0x7f050001;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView = { 0x7f010000, 0x7f010001 };
        public static final int com_google_ads_AdView_adSize = 0;
        public static final int com_google_ads_AdView_adUnitId = 1;
    }
}
