package com.renvaro.coaching;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int activity_exit_in = 2130771980;

        public static int activity_exit_out = 2130771981;

        public static int activity_start_in = 2130771982;

        public static int activity_start_out = 2130771983;

        public static int dialog_scale_in = 2130772001;

        public static int dialog_scale_out = 2130772002;

        public static int from_below_in = 2130772004;

        public static int from_below_out = 2130772005;

        public static int img_down = 2130772006;

        public static int img_jump = 2130772007;

        public static int img_up = 2130772008;

        public static int room_buttom_in = 2130772036;

        public static int room_buttom_out = 2130772037;

        public static int rotate_animation = 2130772038;

        public static int scale_down = 2130772039;

        public static int scale_up = 2130772040;

        private anim() {
        }
    }

    public static final class array {

        public static int zodiac_list = 2130903040;

        private array() {
        }
    }

    public static final class attr {

        public static int TxtImg_image = 2130968578;

        public static int TxtImg_num = 2130968579;

        public static int arcColor = 2130968637;

        public static int arcEndColor = 2130968638;

        public static int arcStartColor = 2130968640;

        public static int arcWidth = 2130968641;

        public static int backgroundCircleDiameter = 2130968656;

        public static int barColor = 2130968673;

        public static int barSpinCycleTime = 2130968675;

        public static int barWidth = 2130968676;

        public static int bitmap = 2130968691;

        public static int bitmapHeight = 2130968692;

        public static int bitmapWidth = 2130968693;

        public static int borderColor = 2130968695;

        public static int borderWidth = 2130968698;

        public static int border_inside_color = 2130968699;

        public static int border_outside_color = 2130968700;

        public static int border_thickness = 2130968701;

        public static int bottom_item = 2130968708;

        public static int btnColor = 2130968721;

        public static int button_bool = 2130968735;

        public static int button_color = 2130968736;

        public static int button_distance = 2130968737;

        public static int button_image = 2130968738;

        public static int button_image_color = 2130968739;

        public static int button_image_width = 2130968740;

        public static int button_num = 2130968741;

        public static int button_size = 2130968742;

        public static int button_text = 2130968743;

        public static int can_scroll_rh = 2130968744;

        public static int centerTextColor = 2130968763;

        public static int centerTextSize = 2130968764;

        public static int circleColor = 2130968799;

        public static int circleRadius = 2130968800;

        public static int circleRadiusBar = 2130968801;

        public static int clip_background = 2130968811;

        public static int colorProgressBackgroundNormal = 2130968866;

        public static int contentColor = 2130968885;

        public static int content_text = 2130968901;

        public static int default_panel = 2130968946;

        public static int dotNum = 2130968966;

        public static int duration = 2130968985;

        public static int emptyStar = 2130968995;

        public static int fillColor = 2130969045;

        public static int fillRadius = 2130969046;

        public static int filledStar = 2130969047;

        public static int fontPath = 2130969084;

        public static int halfStar = 2130969103;

        public static int hide_right_img = 2130969116;

        public static int image_angle_rh = 2130969142;

        public static int image_blur = 2130969143;

        public static int image_padding_rh = 2130969144;

        public static int image_src = 2130969145;

        public static int in_circle_color_rh = 2130969146;

        public static int in_circle_width_rh = 2130969147;

        public static int isIndicator = 2130969162;

        public static int is_right_select_icon_rh = 2130969166;

        public static int list_rh = 2130969312;

        public static int mMaxLine = 2130969315;

        public static int max_speed_rh = 2130969364;

        public static int min_speed_rh = 2130969380;

        public static int mv_backgroundColor = 2130969417;

        public static int mv_cornerRadius = 2130969418;

        public static int mv_isRadiusHalfHeight = 2130969419;

        public static int mv_isWidthHeightEqual = 2130969420;

        public static int mv_strokeColor = 2130969421;

        public static int mv_strokeWidth = 2130969422;

        public static int out_circle_color_rh = 2130969444;

        public static int out_circle_width_rh = 2130969445;

        public static int percent = 2130969467;

        public static int picker_select_textColor = 2130969473;

        public static int picker_split = 2130969474;

        public static int picker_split_height = 2130969475;

        public static int picker_text_color = 2130969476;

        public static int progressBarCornerRadius = 2130969499;

        public static int progressIndeterminate = 2130969502;

        public static int pstsDividerColor = 2130969506;

        public static int pstsDividerPadding = 2130969507;

        public static int pstsIndicatorColor = 2130969508;

        public static int pstsIndicatorHeight = 2130969509;

        public static int pstsScrollOffset = 2130969510;

        public static int pstsShouldExpand = 2130969511;

        public static int pstsTabPaddingLeftRight = 2130969512;

        public static int pstsTextAllCaps = 2130969513;

        public static int pstsUnderlineColor = 2130969514;

        public static int pstsUnderlineHeight = 2130969515;

        public static int rating = 2130969525;

        public static int realtimeBlurRadius = 2130969533;

        public static int realtimeDownsampleFactor = 2130969534;

        public static int realtimeOverlayColor = 2130969535;

        public static int rimColor = 2130969543;

        public static int rimWidth = 2130969544;

        public static int round_as_circle = 2130969549;

        public static int round_corner = 2130969550;

        public static int round_corner_bottom_left = 2130969551;

        public static int round_corner_bottom_right = 2130969552;

        public static int round_corner_top_left = 2130969553;

        public static int round_corner_top_right = 2130969554;

        public static int sb_background = 2130969557;

        public static int sb_border_width = 2130969558;

        public static int sb_button_color = 2130969559;

        public static int sb_checked = 2130969560;

        public static int sb_checked_color = 2130969561;

        public static int sb_checkedbutton_color = 2130969562;

        public static int sb_checkline_color = 2130969563;

        public static int sb_checkline_width = 2130969564;

        public static int sb_effect_duration = 2130969565;

        public static int sb_enable_effect = 2130969566;

        public static int sb_shadow_color = 2130969567;

        public static int sb_shadow_effect = 2130969568;

        public static int sb_shadow_offset = 2130969569;

        public static int sb_shadow_radius = 2130969570;

        public static int sb_show_indicator = 2130969571;

        public static int sb_uncheck_color = 2130969572;

        public static int sb_uncheckbutton_color = 2130969573;

        public static int sb_uncheckcircle_color = 2130969574;

        public static int sb_uncheckcircle_radius = 2130969575;

        public static int sb_uncheckcircle_width = 2130969576;

        public static int spinSpeed = 2130969698;

        public static int src = 2130969711;

        public static int srlAccentColor = 2130969713;

        public static int srlClassicsSpinnerStyle = 2130969714;

        public static int srlDrawableArrow = 2130969718;

        public static int srlDrawableArrowSize = 2130969719;

        public static int srlDrawableMarginRight = 2130969720;

        public static int srlDrawableProgress = 2130969721;

        public static int srlDrawableProgressSize = 2130969722;

        public static int srlDrawableSize = 2130969723;

        public static int srlFinishDuration = 2130969743;

        public static int srlPrimaryColor = 2130969756;

        public static int srlTextFailed = 2130969763;

        public static int srlTextFinish = 2130969764;

        public static int srlTextLoading = 2130969765;

        public static int srlTextNothing = 2130969766;

        public static int srlTextPulling = 2130969767;

        public static int srlTextRefreshing = 2130969768;

        public static int srlTextRelease = 2130969769;

        public static int srlTextSizeTitle = 2130969772;

        public static int starCount = 2130969777;

        public static int starSize = 2130969778;

        public static int starSpacing = 2130969779;

        public static int stroke_color = 2130969798;

        public static int stroke_width = 2130969799;

        public static int text = 2130969853;

        public static int timeMode = 2130969940;

        public static int tl_divider_color = 2130969957;

        public static int tl_divider_padding = 2130969958;

        public static int tl_divider_width = 2130969959;

        public static int tl_indicator_anim_duration = 2130969960;

        public static int tl_indicator_anim_enable = 2130969961;

        public static int tl_indicator_bounce_enable = 2130969962;

        public static int tl_indicator_color = 2130969963;

        public static int tl_indicator_corner_radius = 2130969964;

        public static int tl_indicator_gravity = 2130969965;

        public static int tl_indicator_height = 2130969966;

        public static int tl_indicator_margin_bottom = 2130969967;

        public static int tl_indicator_margin_left = 2130969968;

        public static int tl_indicator_margin_right = 2130969969;

        public static int tl_indicator_margin_top = 2130969970;

        public static int tl_indicator_style = 2130969971;

        public static int tl_indicator_width = 2130969972;

        public static int tl_indicator_width_equal_title = 2130969973;

        public static int tl_tab_padding = 2130969974;

        public static int tl_tab_space_equal = 2130969975;

        public static int tl_tab_width = 2130969976;

        public static int tl_textAllCaps = 2130969977;

        public static int tl_textBold = 2130969978;

        public static int tl_textSelectColor = 2130969979;

        public static int tl_textUnselectColor = 2130969980;

        public static int tl_textsize = 2130969981;

        public static int tl_underline_color = 2130969982;

        public static int tl_underline_gravity = 2130969983;

        public static int tl_underline_height = 2130969984;

        public static int tv1_color = 2130970016;

        public static int tv1_size = 2130970017;

        public static int tv2_color = 2130970018;

        public static int tv2_size = 2130970019;

        public static int txtSize = 2130970020;

        public static int txt_color = 2130970021;

        public static int txt_image = 2130970022;

        public static int txt_must = 2130970023;

        public static int txt_num = 2130970024;

        public static int txt_right = 2130970025;

        public static int txt_right_color = 2130970026;

        public static int txt_size = 2130970027;

        public static int txt_tv1 = 2130970028;

        public static int txt_tv2 = 2130970029;

        public static int v_last_item = 2130970034;

        public static int v_txt1 = 2130970035;

        public static int v_txt1_color = 2130970036;

        public static int v_txt2 = 2130970037;

        public static int v_txt2_color = 2130970038;

        public static int v_txt2_img = 2130970039;

        public static int v_txt2_img_show = 2130970040;

        private attr() {
        }
    }

    public static final class color {

        public static int color000000 = 2131099698;

        public static int color00FFFFFF = 2131099699;

        public static int color0DDDB7ED = 2131099700;

        public static int color0DF2F2F2 = 2131099701;

        public static int color0DF6FCD6 = 2131099702;

        public static int color0E181C = 2131099703;

        public static int color101010 = 2131099704;

        public static int color1431A1 = 2131099705;

        public static int color192022 = 2131099706;

        public static int color1A000000 = 2131099707;

        public static int color1AD7EB61 = 2131099708;

        public static int color1AF4ADCE = 2131099709;

        public static int color1AF5F5F5 = 2131099710;

        public static int color1F222628 = 2131099711;

        public static int color212020 = 2131099712;

        public static int color217DDD = 2131099713;

        public static int color222222 = 2131099714;

        public static int color222628 = 2131099715;

        public static int color222828 = 2131099716;

        public static int color222928 = 2131099717;

        public static int color232828 = 2131099718;

        public static int color272B2D = 2131099719;

        public static int color292D2C = 2131099720;

        public static int color2BFFFFFF = 2131099721;

        public static int color2C3C4D = 2131099722;

        public static int color2D2F2E = 2131099723;

        public static int color2D302E = 2131099724;

        public static int color2E302E = 2131099725;

        public static int color33000000 = 2131099726;

        public static int color333333 = 2131099727;

        public static int color33D7EB61 = 2131099728;

        public static int color33F1F8BB = 2131099729;

        public static int color33FFFFFF = 2131099730;

        public static int color373737 = 2131099731;

        public static int color373832 = 2131099732;

        public static int color393935 = 2131099733;

        public static int color3B4041 = 2131099734;

        public static int color40000000 = 2131099735;

        public static int color420E181C = 2131099736;

        public static int color42F6FFC4 = 2131099737;

        public static int color434343 = 2131099738;

        public static int color4D393935 = 2131099739;

        public static int color4DDDB7ED = 2131099740;

        public static int color4DFFFFFF = 2131099741;

        public static int color4F5454 = 2131099742;

        public static int color66000000 = 2131099743;

        public static int color66393935 = 2131099744;

        public static int color666666 = 2131099745;

        public static int color66D7EB61 = 2131099746;

        public static int color66FFFFFF = 2131099747;

        public static int color6C7170 = 2131099748;

        public static int color6F7473 = 2131099749;

        public static int color7A272B2D = 2131099750;

        public static int color7A393935 = 2131099751;

        public static int color80000000 = 2131099752;

        public static int color80393935 = 2131099753;

        public static int color818181 = 2131099754;

        public static int color99393935 = 2131099755;

        public static int color999999 = 2131099756;

        public static int color99D7EB61 = 2131099757;

        public static int color99FFFFFF = 2131099758;

        public static int colorA1D9D9D9 = 2131099759;

        public static int colorABA7D9 = 2131099760;

        public static int colorAccent = 2131099761;

        public static int colorB2000000 = 2131099764;

        public static int colorB2B4B3 = 2131099765;

        public static int colorB2FFFFFF = 2131099766;

        public static int colorB4652D = 2131099767;

        public static int colorB784CC = 2131099768;

        public static int colorB867CAFF = 2131099769;

        public static int colorBBBBBB = 2131099770;

        public static int colorBF9AFF = 2131099771;

        public static int colorC79DE6 = 2131099772;

        public static int colorC8A8E0 = 2131099773;

        public static int colorCC393935 = 2131099774;

        public static int colorCC434343 = 2131099775;

        public static int colorCCCCCC = 2131099776;

        public static int colorCCE5F390 = 2131099777;

        public static int colorCCFFFFFF = 2131099778;

        public static int colorD2E6A1 = 2131099779;

        public static int colorD4D0D4 = 2131099780;

        public static int colorD7EB61 = 2131099781;

        public static int colorD8BDED = 2131099782;

        public static int colorD8DBEC = 2131099783;

        public static int colorDADCCE = 2131099784;

        public static int colorDCDCDC = 2131099785;

        public static int colorDDB7ED = 2131099786;

        public static int colorE1E1E2 = 2131099787;

        public static int colorE2E2E2 = 2131099788;

        public static int colorE5FFFFFF = 2131099789;

        public static int colorE9E089 = 2131099790;

        public static int colorEAEEFF = 2131099791;

        public static int colorECAE55 = 2131099792;

        public static int colorF1F1F1 = 2131099793;

        public static int colorF55544 = 2131099794;

        public static int colorF5F5F5 = 2131099795;

        public static int colorF9EE8D = 2131099796;

        public static int colorF9F2E0 = 2131099797;

        public static int colorFBCD74 = 2131099798;

        public static int colorFEB663 = 2131099799;

        public static int colorFF9F46 = 2131099800;

        public static int colorFFCD69 = 2131099801;

        public static int colorFFF9F9 = 2131099802;

        public static int colorFFFFFF = 2131099803;

        public static int colorPrimary = 2131099804;

        public static int colorPrimaryDark = 2131099805;

        public static int selector_consult = 2131100405;

        public static int selector_indicator_text = 2131100406;

        public static int selector_text = 2131100407;

        public static int transparent = 2131100420;

        private color() {
        }
    }

    public static final class dimen {

        public static int com_banner_height = 2131165271;

        public static int com_elevation_margin_bottom = 2131165272;

        public static int com_elevation_margin_top = 2131165273;

        public static int com_left_right_distance = 2131165274;

        public static int com_left_right_distance_half = 2131165275;

        public static int com_left_right_margin = 2131165276;

        public static int com_len_0 = 2131165277;

        public static int com_len_0_1 = 2131165278;

        public static int com_len_0_5 = 2131165279;

        public static int com_len_1 = 2131165280;

        public static int com_len_10 = 2131165281;

        public static int com_len_100 = 2131165282;

        public static int com_len_1000 = 2131165283;

        public static int com_len_102 = 2131165284;

        public static int com_len_104 = 2131165285;

        public static int com_len_105 = 2131165286;

        public static int com_len_106 = 2131165287;

        public static int com_len_107 = 2131165288;

        public static int com_len_108 = 2131165289;

        public static int com_len_109 = 2131165290;

        public static int com_len_11 = 2131165291;

        public static int com_len_110 = 2131165292;

        public static int com_len_113 = 2131165293;

        public static int com_len_114 = 2131165294;

        public static int com_len_115 = 2131165295;

        public static int com_len_116 = 2131165296;

        public static int com_len_118 = 2131165297;

        public static int com_len_11_ = 2131165298;

        public static int com_len_12 = 2131165299;

        public static int com_len_120 = 2131165300;

        public static int com_len_121 = 2131165301;

        public static int com_len_122 = 2131165302;

        public static int com_len_124 = 2131165303;

        public static int com_len_125 = 2131165304;

        public static int com_len_126 = 2131165305;

        public static int com_len_127 = 2131165306;

        public static int com_len_128 = 2131165307;

        public static int com_len_13 = 2131165308;

        public static int com_len_130 = 2131165309;

        public static int com_len_132 = 2131165310;

        public static int com_len_133 = 2131165311;

        public static int com_len_134 = 2131165312;

        public static int com_len_135 = 2131165313;

        public static int com_len_136 = 2131165314;

        public static int com_len_137 = 2131165315;

        public static int com_len_138 = 2131165316;

        public static int com_len_139 = 2131165317;

        public static int com_len_14 = 2131165318;

        public static int com_len_140 = 2131165319;

        public static int com_len_142 = 2131165320;

        public static int com_len_143 = 2131165321;

        public static int com_len_145 = 2131165322;

        public static int com_len_15 = 2131165323;

        public static int com_len_150 = 2131165324;

        public static int com_len_152 = 2131165325;

        public static int com_len_153 = 2131165326;

        public static int com_len_154 = 2131165327;

        public static int com_len_155 = 2131165328;

        public static int com_len_156 = 2131165329;

        public static int com_len_157 = 2131165330;

        public static int com_len_158 = 2131165331;

        public static int com_len_15_ = 2131165332;

        public static int com_len_16 = 2131165333;

        public static int com_len_160 = 2131165334;

        public static int com_len_162 = 2131165335;

        public static int com_len_164 = 2131165336;

        public static int com_len_166 = 2131165337;

        public static int com_len_168 = 2131165338;

        public static int com_len_17 = 2131165339;

        public static int com_len_170 = 2131165340;

        public static int com_len_175 = 2131165341;

        public static int com_len_18 = 2131165342;

        public static int com_len_180 = 2131165343;

        public static int com_len_183 = 2131165344;

        public static int com_len_185 = 2131165345;

        public static int com_len_19 = 2131165346;

        public static int com_len_190 = 2131165347;

        public static int com_len_198 = 2131165348;

        public static int com_len_1_5 = 2131165349;

        public static int com_len_2 = 2131165350;

        public static int com_len_20 = 2131165351;

        public static int com_len_200 = 2131165352;

        public static int com_len_203 = 2131165353;

        public static int com_len_208 = 2131165354;

        public static int com_len_20_ = 2131165355;

        public static int com_len_21 = 2131165356;

        public static int com_len_210 = 2131165357;

        public static int com_len_212 = 2131165358;

        public static int com_len_215 = 2131165359;

        public static int com_len_22 = 2131165360;

        public static int com_len_220 = 2131165361;

        public static int com_len_222 = 2131165362;

        public static int com_len_23 = 2131165363;

        public static int com_len_230 = 2131165364;

        public static int com_len_235 = 2131165365;

        public static int com_len_237 = 2131165366;

        public static int com_len_239 = 2131165367;

        public static int com_len_23_ = 2131165368;

        public static int com_len_24 = 2131165369;

        public static int com_len_240 = 2131165370;

        public static int com_len_245 = 2131165371;

        public static int com_len_246 = 2131165372;

        public static int com_len_25 = 2131165373;

        public static int com_len_250 = 2131165374;

        public static int com_len_25_ = 2131165375;

        public static int com_len_26 = 2131165376;

        public static int com_len_260 = 2131165377;

        public static int com_len_265 = 2131165378;

        public static int com_len_267 = 2131165379;

        public static int com_len_27 = 2131165380;

        public static int com_len_270 = 2131165381;

        public static int com_len_274 = 2131165382;

        public static int com_len_279 = 2131165383;

        public static int com_len_28 = 2131165384;

        public static int com_len_280 = 2131165385;

        public static int com_len_29 = 2131165386;

        public static int com_len_290 = 2131165387;

        public static int com_len_292 = 2131165388;

        public static int com_len_2_5 = 2131165389;

        public static int com_len_3 = 2131165390;

        public static int com_len_30 = 2131165391;

        public static int com_len_300 = 2131165392;

        public static int com_len_307 = 2131165393;

        public static int com_len_30_ = 2131165394;

        public static int com_len_31 = 2131165395;

        public static int com_len_32 = 2131165396;

        public static int com_len_320 = 2131165397;

        public static int com_len_33 = 2131165398;

        public static int com_len_333 = 2131165399;

        public static int com_len_34 = 2131165400;

        public static int com_len_340 = 2131165401;

        public static int com_len_35 = 2131165402;

        public static int com_len_350 = 2131165403;

        public static int com_len_36 = 2131165404;

        public static int com_len_360 = 2131165405;

        public static int com_len_37 = 2131165406;

        public static int com_len_372 = 2131165407;

        public static int com_len_378 = 2131165408;

        public static int com_len_37_ = 2131165409;

        public static int com_len_38 = 2131165410;

        public static int com_len_380 = 2131165411;

        public static int com_len_39 = 2131165412;

        public static int com_len_3_ = 2131165413;

        public static int com_len_3_5 = 2131165414;

        public static int com_len_4 = 2131165415;

        public static int com_len_40 = 2131165416;

        public static int com_len_400 = 2131165417;

        public static int com_len_40_ = 2131165418;

        public static int com_len_41 = 2131165419;

        public static int com_len_411 = 2131165420;

        public static int com_len_412 = 2131165421;

        public static int com_len_42 = 2131165422;

        public static int com_len_420 = 2131165423;

        public static int com_len_43 = 2131165424;

        public static int com_len_44 = 2131165425;

        public static int com_len_440 = 2131165426;

        public static int com_len_45 = 2131165427;

        public static int com_len_45_ = 2131165428;

        public static int com_len_46 = 2131165429;

        public static int com_len_48 = 2131165430;

        public static int com_len_49 = 2131165431;

        public static int com_len_4_ = 2131165432;

        public static int com_len_4_4 = 2131165433;

        public static int com_len_5 = 2131165434;

        public static int com_len_50 = 2131165435;

        public static int com_len_500 = 2131165436;

        public static int com_len_50_ = 2131165437;

        public static int com_len_52 = 2131165438;

        public static int com_len_520 = 2131165439;

        public static int com_len_53 = 2131165440;

        public static int com_len_54 = 2131165441;

        public static int com_len_55 = 2131165442;

        public static int com_len_550 = 2131165443;

        public static int com_len_56 = 2131165444;

        public static int com_len_57 = 2131165445;

        public static int com_len_58 = 2131165446;

        public static int com_len_59 = 2131165447;

        public static int com_len_6 = 2131165448;

        public static int com_len_60 = 2131165449;

        public static int com_len_600 = 2131165450;

        public static int com_len_61 = 2131165451;

        public static int com_len_62 = 2131165452;

        public static int com_len_64 = 2131165453;

        public static int com_len_65 = 2131165454;

        public static int com_len_66 = 2131165455;

        public static int com_len_68 = 2131165456;

        public static int com_len_69 = 2131165457;

        public static int com_len_6_ = 2131165458;

        public static int com_len_7 = 2131165459;

        public static int com_len_70 = 2131165460;

        public static int com_len_72 = 2131165461;

        public static int com_len_72_5 = 2131165462;

        public static int com_len_73 = 2131165463;

        public static int com_len_74 = 2131165464;

        public static int com_len_75 = 2131165465;

        public static int com_len_76 = 2131165466;

        public static int com_len_77 = 2131165467;

        public static int com_len_78 = 2131165468;

        public static int com_len_8 = 2131165469;

        public static int com_len_80 = 2131165470;

        public static int com_len_81 = 2131165471;

        public static int com_len_82 = 2131165472;

        public static int com_len_83 = 2131165473;

        public static int com_len_84 = 2131165474;

        public static int com_len_85 = 2131165475;

        public static int com_len_86 = 2131165476;

        public static int com_len_87 = 2131165477;

        public static int com_len_88 = 2131165478;

        public static int com_len_89 = 2131165479;

        public static int com_len_8_ = 2131165480;

        public static int com_len_9 = 2131165481;

        public static int com_len_90 = 2131165482;

        public static int com_len_91 = 2131165483;

        public static int com_len_92 = 2131165484;

        public static int com_len_93 = 2131165485;

        public static int com_len_94 = 2131165486;

        public static int com_len_95 = 2131165487;

        public static int com_len_96 = 2131165488;

        public static int com_len_97 = 2131165489;

        public static int com_len_98 = 2131165490;

        public static int com_len_99 = 2131165491;

        public static int com_len_9_ = 2131165492;

        public static int com_radius = 2131165493;

        public static int com_top_bottom_distance = 2131165494;

        public static int com_top_bottom_distance_half = 2131165495;

        public static int text_size_10 = 2131165995;

        public static int text_size_11 = 2131165996;

        public static int text_size_12 = 2131165997;

        public static int text_size_13 = 2131165998;

        public static int text_size_14 = 2131165999;

        public static int text_size_15 = 2131166000;

        public static int text_size_16 = 2131166001;

        public static int text_size_17 = 2131166002;

        public static int text_size_18 = 2131166003;

        public static int text_size_19 = 2131166004;

        public static int text_size_20 = 2131166005;

        public static int text_size_22 = 2131166006;

        public static int text_size_23 = 2131166007;

        public static int text_size_24 = 2131166008;

        public static int text_size_26 = 2131166009;

        public static int text_size_27 = 2131166010;

        public static int text_size_28 = 2131166011;

        public static int text_size_29 = 2131166012;

        public static int text_size_30 = 2131166013;

        public static int text_size_34 = 2131166014;

        public static int text_size_4 = 2131166015;

        public static int text_size_40 = 2131166016;

        public static int text_size_5 = 2131166017;

        public static int text_size_6 = 2131166018;

        public static int text_size_7 = 2131166019;

        public static int text_size_8 = 2131166020;

        public static int text_size_9 = 2131166021;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int ColorTranslucent = 2131230727;

        public static int ColorTransparent = 2131230728;

        public static int bg_article = 2131230822;

        public static int bg_auth_ui = 2131230823;

        public static int bg_consult = 2131230824;

        public static int bg_course_top = 2131230825;

        public static int bg_course_v1 = 2131230826;

        public static int bg_course_v2 = 2131230827;

        public static int bg_course_v3 = 2131230828;

        public static int bg_level = 2131230829;

        public static int bg_splash = 2131230830;

        public static int bg_start_green = 2131230831;

        public static int bg_top_blue = 2131230832;

        public static int bg_top_green = 2131230833;

        public static int bg_top_purple = 2131230834;

        public static int bg_tran_7a_d7eb61 = 2131230835;

        public static int bottom_btn = 2131230836;

        public static int check_box = 2131230845;

        public static int clip_seekbar = 2131230846;

        public static int close_gray = 2131230847;

        public static int com_radio = 2131230848;

        public static int com_radio_checked = 2131230849;

        public static int com_radio_uncheck = 2131230850;

        public static int consult_top_bg = 2131230851;

        public static int cor2_all_white = 2131230852;

        public static int corner_1000_212020 = 2131230853;

        public static int corner_1000_222628 = 2131230854;

        public static int corner_1000_222928_373737 = 2131230855;

        public static int corner_1000_232828 = 2131230856;

        public static int corner_1000_333333 = 2131230857;

        public static int corner_1000_33_d7eb61_7a_393935 = 2131230858;

        public static int corner_1000_373737 = 2131230859;

        public static int corner_1000_4d_393935 = 2131230860;

        public static int corner_1000_66_1a_d7eb61 = 2131230861;

        public static int corner_1000_7a_393935 = 2131230862;

        public static int corner_1000_99_393935 = 2131230863;

        public static int corner_1000_c8a8e0 = 2131230864;

        public static int corner_1000_cccccc = 2131230865;

        public static int corner_1000_d7eb61 = 2131230866;

        public static int corner_1000_d7eb61_393935 = 2131230867;

        public static int corner_1000_e1e1e2_ddb7ed = 2131230868;

        public static int corner_1000_e2e2e2 = 2131230869;

        public static int corner_1000_e5_ffffff = 2131230870;

        public static int corner_1000_e5f390 = 2131230871;

        public static int corner_1000_f1f1f1 = 2131230872;

        public static int corner_1000_f4_adce1a = 2131230873;

        public static int corner_1000_f55544 = 2131230874;

        public static int corner_1000_f9f2e0 = 2131230875;

        public static int corner_1000_tran = 2131230876;

        public static int corner_1000_tran_7a_393935 = 2131230877;

        public static int corner_1000_tran_cccccc = 2131230878;

        public static int corner_1000_tran_d7eb61 = 2131230879;

        public static int corner_1000_tran_f5f5f5 = 2131230880;

        public static int corner_10_7a_393935_1a_d7eb61 = 2131230881;

        public static int corner_12_222828 = 2131230882;

        public static int corner_12_232828 = 2131230883;

        public static int corner_12_2d2f2e = 2131230884;

        public static int corner_12_2d302e = 2131230885;

        public static int corner_12_2d302e_373832 = 2131230886;

        public static int corner_12_33_f1f8bb = 2131230887;

        public static int corner_12_66_393935 = 2131230888;

        public static int corner_12_7a_393935 = 2131230889;

        public static int corner_12_d4d0d4 = 2131230890;

        public static int corner_12_d7eb61 = 2131230891;

        public static int corner_12_f1f1f1 = 2131230892;

        public static int corner_12_ffffff = 2131230893;

        public static int corner_12_top_222928 = 2131230894;

        public static int corner_12_top_d4d0d4 = 2131230895;

        public static int corner_16_232828 = 2131230896;

        public static int corner_16_7a_393935 = 2131230897;

        public static int corner_16_c8a8e0 = 2131230898;

        public static int corner_16_d4d0d4 = 2131230899;

        public static int corner_16_d8dbec = 2131230900;

        public static int corner_18_222928 = 2131230901;

        public static int corner_18_2d2f2e = 2131230902;

        public static int corner_18_7a_393935 = 2131230903;

        public static int corner_18_c8a8e0 = 2131230904;

        public static int corner_18_ffffff = 2131230905;

        public static int corner_18_gradient_4d_dd_ddb7ed = 2131230906;

        public static int corner_18_tran_7a_393935 = 2131230907;

        public static int corner_20_d8bded = 2131230908;

        public static int corner_20_ffffff_f1f1f1 = 2131230909;

        public static int corner_22_2e302e = 2131230910;

        public static int corner_22_frame_d7eb61_393935 = 2131230911;

        public static int corner_24_222828 = 2131230912;

        public static int corner_24_c8a8e0 = 2131230913;

        public static int corner_24_d4d0d4 = 2131230914;

        public static int corner_24_d8dbec = 2131230915;

        public static int corner_26_top_222628 = 2131230916;

        public static int corner_4_232828 = 2131230917;

        public static int corner_4_2e302e = 2131230918;

        public static int corner_4_66_393935 = 2131230919;

        public static int corner_4_7a_393935 = 2131230920;

        public static int corner_4_d7eb61 = 2131230921;

        public static int corner_4_f1f1f1 = 2131230922;

        public static int corner_4_fff9f9 = 2131230923;

        public static int corner_4_tran_d7eb61 = 2131230924;

        public static int corner_7_66_393935 = 2131230925;

        public static int corner_7_f1f1f1 = 2131230926;

        public static int corner_8_c8a8e0 = 2131230927;

        public static int corner_8_d4d0d4 = 2131230928;

        public static int corner_8_d8dbec = 2131230929;

        public static int corner_8_eaeeff = 2131230930;

        public static int corner_8_f9ee8d_caedad = 2131230931;

        public static int corner_8_ffffff = 2131230932;

        public static int corner_bottom_222928 = 2131230933;

        public static int corner_course_buttons_bg = 2131230934;

        public static int corner_half_8_222828 = 2131230935;

        public static int corner_left_1000_ddb7ed = 2131230936;

        public static int corner_multiple_buttons_bg = 2131230937;

        public static int corner_top_0e181c = 2131230938;

        public static int corner_top_222928 = 2131230939;

        public static int corner_top_8_ffffff = 2131230940;

        public static int coupon_check = 2131230941;

        public static int coupon_selected = 2131230942;

        public static int course_btn = 2131230943;

        public static int course_top_bg = 2131230944;

        public static int custom_progress_bar = 2131230945;

        public static int custom_progressbar = 2131230946;

        public static int gradient_b8_67caff_1f_222628 = 2131230952;

        public static int gradient_background = 2131230953;

        public static int home_top_bar_bg = 2131230954;

        public static int home_top_bg = 2131230955;

        public static int horizontal_style = 2131230956;

        public static int ic_clear = 2131230963;

        public static int ic_launcher_background = 2131230966;

        public static int ic_launcher_foreground = 2131230967;

        public static int ic_star_empty = 2131230975;

        public static int ic_star_filled = 2131230976;

        public static int ic_star_half = 2131230977;

        public static int icon_achievement_01 = 2131230978;

        public static int icon_achievement_02 = 2131230979;

        public static int icon_add = 2131230980;

        public static int icon_add2 = 2131230981;

        public static int icon_afternoon = 2131230982;

        public static int icon_aite = 2131230983;

        public static int icon_autoplay = 2131230984;

        public static int icon_back = 2131230985;

        public static int icon_black_coach = 2131230986;

        public static int icon_card = 2131230987;

        public static int icon_card_checked = 2131230988;

        public static int icon_card_roll = 2131230989;

        public static int icon_chat_add = 2131230990;

        public static int icon_chat_fullscreen = 2131230991;

        public static int icon_chat_msg = 2131230992;

        public static int icon_chat_smile = 2131230993;

        public static int icon_chat_voice = 2131230994;

        public static int icon_circle = 2131230995;

        public static int icon_circle_articles = 2131230996;

        public static int icon_circle_course = 2131230997;

        public static int icon_circle_dynamic = 2131230998;

        public static int icon_circle_follow = 2131230999;

        public static int icon_circle_group = 2131231000;

        public static int icon_circle_qa = 2131231001;

        public static int icon_circle_remind = 2131231002;

        public static int icon_circle_watch = 2131231003;

        public static int icon_collection = 2131231004;

        public static int icon_collectioned = 2131231005;

        public static int icon_comment = 2131231006;

        public static int icon_course = 2131231007;

        public static int icon_course_1 = 2131231008;

        public static int icon_course_2 = 2131231009;

        public static int icon_course_3 = 2131231010;

        public static int icon_course_4 = 2131231011;

        public static int icon_course_5 = 2131231012;

        public static int icon_course_add = 2131231013;

        public static int icon_course_cover_open = 2131231014;

        public static int icon_course_itembg = 2131231015;

        public static int icon_course_locked = 2131231016;

        public static int icon_course_unlock = 2131231017;

        public static int icon_cup = 2131231018;

        public static int icon_cycle_play = 2131231019;

        public static int icon_dont_like = 2131231020;

        public static int icon_dynamic_pink = 2131231021;

        public static int icon_dynamics = 2131231022;

        public static int icon_edit = 2131231023;

        public static int icon_edit_pink = 2131231024;

        public static int icon_empty_share = 2131231025;

        public static int icon_erweima = 2131231026;

        public static int icon_face = 2131231027;

        public static int icon_fast_forward = 2131231028;

        public static int icon_feed_back = 2131231029;

        public static int icon_feedback = 2131231030;

        public static int icon_filp_photo = 2131231031;

        public static int icon_filter = 2131231032;

        public static int icon_fixed_time = 2131231033;

        public static int icon_follow = 2131231034;

        public static int icon_forbid = 2131231035;

        public static int icon_friend = 2131231036;

        public static int icon_good_talk = 2131231037;

        public static int icon_good_talk_error = 2131231038;

        public static int icon_green_flower = 2131231039;

        public static int icon_heart_broken = 2131231040;

        public static int icon_help = 2131231041;

        public static int icon_home_evaluation_icon_01 = 2131231042;

        public static int icon_home_evaluation_icon_02 = 2131231043;

        public static int icon_in = 2131231044;

        public static int icon_in_white = 2131231045;

        public static int icon_kefu = 2131231046;

        public static int icon_like = 2131231047;

        public static int icon_liked = 2131231048;

        public static int icon_list = 2131231049;

        public static int icon_live_video = 2131231050;

        public static int icon_load_error = 2131231051;

        public static int icon_location = 2131231052;

        public static int icon_lock = 2131231053;

        public static int icon_login = 2131231054;

        public static int icon_login_bottom = 2131231055;

        public static int icon_login_qq = 2131231056;

        public static int icon_login_wechat = 2131231057;

        public static int icon_logo = 2131231058;

        public static int icon_major = 2131231059;

        public static int icon_menu = 2131231060;

        public static int icon_mood_1 = 2131231061;

        public static int icon_mood_2 = 2131231062;

        public static int icon_mood_3 = 2131231063;

        public static int icon_mood_4 = 2131231064;

        public static int icon_mood_5 = 2131231065;

        public static int icon_mood_6 = 2131231066;

        public static int icon_mood_7 = 2131231067;

        public static int icon_mood_8 = 2131231068;

        public static int icon_mood_9 = 2131231069;

        public static int icon_mood_tip = 2131231070;

        public static int icon_more = 2131231071;

        public static int icon_more_black = 2131231072;

        public static int icon_more_gray = 2131231073;

        public static int icon_more_point = 2131231074;

        public static int icon_morning = 2131231075;

        public static int icon_night = 2131231076;

        public static int icon_notice = 2131231077;

        public static int icon_null_collect = 2131231078;

        public static int icon_null_data = 2131231079;

        public static int icon_null_img = 2131231080;

        public static int icon_null_msg = 2131231081;

        public static int icon_null_net = 2131231082;

        public static int icon_null_order = 2131231083;

        public static int icon_null_search = 2131231084;

        public static int icon_null_search_key = 2131231085;

        public static int icon_old_fashion = 2131231086;

        public static int icon_order = 2131231087;

        public static int icon_order_tip = 2131231088;

        public static int icon_person_career = 2131231089;

        public static int icon_person_emotion = 2131231090;

        public static int icon_person_grow_up = 2131231091;

        public static int icon_person_home = 2131231092;

        public static int icon_person_love = 2131231093;

        public static int icon_person_relation = 2131231094;

        public static int icon_person_teach = 2131231095;

        public static int icon_phone_left = 2131231096;

        public static int icon_play_num = 2131231097;

        public static int icon_pwd = 2131231098;

        public static int icon_pwd_hide = 2131231099;

        public static int icon_pwd_left = 2131231100;

        public static int icon_pwd_show = 2131231101;

        public static int icon_qq = 2131231102;

        public static int icon_qr_code_btn = 2131231103;

        public static int icon_recording = 2131231104;

        public static int icon_reduce = 2131231105;

        public static int icon_remove = 2131231106;

        public static int icon_report = 2131231107;

        public static int icon_rounde_video = 2131231108;

        public static int icon_screen = 2131231109;

        public static int icon_search = 2131231110;

        public static int icon_select = 2131231111;

        public static int icon_select_null = 2131231112;

        public static int icon_service = 2131231113;

        public static int icon_share = 2131231114;

        public static int icon_share_app = 2131231115;

        public static int icon_share_question = 2131231116;

        public static int icon_shield = 2131231117;

        public static int icon_shoot = 2131231118;

        public static int icon_shopping = 2131231119;

        public static int icon_sign = 2131231120;

        public static int icon_social_delete = 2131231121;

        public static int icon_start_center = 2131231122;

        public static int icon_start_logo = 2131231123;

        public static int icon_su_dash_line = 2131231124;

        public static int icon_three_point = 2131231125;

        public static int icon_time = 2131231126;

        public static int icon_un_like = 2131231127;

        public static int icon_un_liked = 2131231128;

        public static int icon_unlive_video = 2131231129;

        public static int icon_unrecording = 2131231130;

        public static int icon_user_default = 2131231131;

        public static int icon_video = 2131231132;

        public static int icon_video_large = 2131231133;

        public static int icon_video_play = 2131231134;

        public static int icon_video_speed = 2131231135;

        public static int icon_video_stop = 2131231136;

        public static int icon_vip = 2131231137;

        public static int icon_vip_gold = 2131231138;

        public static int icon_volume = 2131231139;

        public static int icon_wallet = 2131231140;

        public static int icon_waring = 2131231141;

        public static int icon_wechat = 2131231142;

        public static int icon_wechat_pay = 2131231143;

        public static int icon_white_user = 2131231144;

        public static int icon_yellow_tip = 2131231145;

        public static int icon_zhifubao_pay = 2131231146;

        public static int image_close = 2131231147;

        public static int indicator_line = 2131231148;

        public static int item_coupon = 2131231149;

        public static int kefu = 2131231150;

        public static int line_bottom_272b2d = 2131231151;

        public static int line_bottom_4d_393935_222628 = 2131231152;

        public static int line_bottom_4d_393935_222928 = 2131231153;

        public static int line_bottom_80_393935 = 2131231154;

        public static int line_top_0e181c = 2131231155;

        public static int line_top_f1f1f1 = 2131231156;

        public static int main_tab_bg = 2131231165;

        public static int mine_bg_num = 2131231176;

        public static int permission_description_popup_bg = 2131231201;

        public static int progress_color_horizontal = 2131231202;

        public static int rounded_bg = 2131231265;

        public static int seek_bar_bg = 2131231266;

        public static int seek_bar_thumb = 2131231267;

        public static int select_start = 2131231268;

        public static int select_tab_bg = 2131231269;

        public static int selector_indicator = 2131231270;

        public static int selector_navigation = 2131231271;

        public static int selector_order = 2131231272;

        public static int shape_bottom_sheet_dialog = 2131231277;

        public static int shape_ffffff_line_tab = 2131231278;

        public static int shape_line_tab = 2131231279;

        public static int shape_line_tab_jb = 2131231280;

        public static int shape_progress_bg = 2131231281;

        public static int start_bg_more = 2131231283;

        public static int start_gray = 2131231284;

        public static int start_yellow = 2131231285;

        public static int video_bottom_bg = 2131231307;

        public static int video_stop = 2131231308;

        public static int wechat_company = 2131231309;

        public static int wechat_program = 2131231310;

        public static int wheel_img = 2131231311;

        public static int word_boom = 2131231312;

        public static int word_hot = 2131231313;

        public static int word_hot_question = 2131231314;

        public static int word_hot_topic = 2131231315;

        public static int word_new = 2131231316;

        public static int yellow_unchecked = 2131231317;

        private drawable() {
        }
    }

    public static final class id {

        public static int BLOCK = 2131296257;

        public static int BOTH = 2131296258;

        public static int BOTTOM = 2131296259;

        public static int NONE = 2131296274;

        public static int NORMAL = 2131296275;

        public static int SELECT = 2131296277;

        public static int TOP = 2131296284;

        public static int TRIANGLE = 2131296287;

        public static int about_us = 2131296289;

        public static int about_us_detail = 2131296290;

        public static int about_us_email = 2131296291;

        public static int about_us_location = 2131296292;

        public static int about_us_now_version = 2131296293;

        public static int about_us_other = 2131296294;

        public static int about_us_relation = 2131296295;

        public static int about_us_tel = 2131296296;

        public static int about_us_update_version = 2131296297;

        public static int about_us_web = 2131296298;

        public static int about_us_wx = 2131296299;

        public static int achievement_condition = 2131296334;

        public static int achievement_num = 2131296335;

        public static int achievement_over_condition = 2131296336;

        public static int achievement_title = 2131296337;

        public static int add = 2131296361;

        public static int add_article = 2131296362;

        public static int add_coach = 2131296363;

        public static int add_icon = 2131296364;

        public static int adept_content = 2131296365;

        public static int adept_title = 2131296366;

        public static int admire_list = 2131296367;

        public static int afternoon_list = 2131296368;

        public static int agreement = 2131296369;

        public static int all = 2131296372;

        public static int allBind = 2131296373;

        public static int answer = 2131296379;

        public static int answer_content = 2131296380;

        public static int answer_iv1 = 2131296381;

        public static int answer_me = 2131296382;

        public static int answer_title = 2131296383;

        public static int aptitude = 2131296386;

        public static int archives01 = 2131296388;

        public static int archives02 = 2131296389;

        public static int arrow_right = 2131296390;

        public static int auth_codeE = 2131296393;

        public static int available_time = 2131296416;

        public static int back = 2131296417;

        public static int back_main = 2131296418;

        public static int bar = 2131296419;

        public static int behind = 2131296424;

        public static int bg_course = 2131296426;

        public static int bg_icon_head = 2131296427;

        public static int black_icon = 2131296428;

        public static int black_manager = 2131296429;

        public static int black_name = 2131296430;

        public static int black_remove = 2131296431;

        public static int block = 2131296432;

        public static int block_tab = 2131296433;

        public static int block_type = 2131296434;

        public static int blur_img = 2131296436;

        public static int bottom = 2131296437;

        public static int bottom_btn = 2131296443;

        public static int bottom_layout = 2131296444;

        public static int box = 2131296451;

        public static int brief_introduction = 2131296452;

        public static int btnBg = 2131296453;

        public static int btnImageButtonLeft = 2131296456;

        public static int btnImageButtonRight = 2131296457;

        public static int btn_bg = 2131296460;

        public static int button_image = 2131296465;

        public static int button_text = 2131296466;

        public static int buy = 2131296467;

        public static int calendarView = 2131296469;

        public static int calligraphy_tag_id = 2131296471;

        public static int cancel = 2131296472;

        public static int cancle = 2131296475;

        public static int card = 2131296476;

        public static int card_bg = 2131296477;

        public static int card_roll = 2131296478;

        public static int change_phone = 2131296487;

        public static int change_photo = 2131296488;

        public static int change_recording = 2131296489;

        public static int change_video = 2131296490;

        public static int chapter = 2131296491;

        public static int chatList = 2131296492;

        public static int chat_badge = 2131296493;

        public static int chat_list = 2131296494;

        public static int chat_time = 2131296495;

        public static int check_box = 2131296496;

        public static int check_box1 = 2131296497;

        public static int check_box2 = 2131296498;

        public static int check_box3 = 2131296499;

        public static int check_box4 = 2131296500;

        public static int check_box5 = 2131296501;

        public static int check_female = 2131296502;

        public static int check_male = 2131296503;

        public static int choose_cancel = 2131296511;

        public static int choose_delete = 2131296512;

        public static int choose_tip = 2131296513;

        public static int circle = 2131296515;

        public static int circle_badge = 2131296516;

        public static int circle_icon = 2131296518;

        public static int circle_icon_add = 2131296519;

        public static int city_name = 2131296520;

        public static int cl = 2131296521;

        public static int classics_title = 2131296522;

        public static int close = 2131296527;

        public static int close_acc_bottom = 2131296528;

        public static int close_acc_middle = 2131296529;

        public static int close_acc_title = 2131296530;

        public static int close_acc_top = 2131296531;

        public static int close_account = 2131296532;

        public static int close_cancel = 2131296533;

        public static int close_choose = 2131296534;

        public static int close_code = 2131296535;

        public static int close_edit = 2131296536;

        public static int close_sure = 2131296537;

        public static int close_tip_info = 2131296538;

        public static int coach = 2131296540;

        public static int coachList = 2131296541;

        public static int coach_adept = 2131296542;

        public static int coach_answer = 2131296543;

        public static int coach_answer_content = 2131296544;

        public static int coach_answer_img = 2131296545;

        public static int coach_aptitude = 2131296546;

        public static int coach_archives = 2131296547;

        public static int coach_bar = 2131296548;

        public static int coach_certificate = 2131296549;

        public static int coach_consult = 2131296550;

        public static int coach_content = 2131296551;

        public static int coach_img = 2131296552;

        public static int coach_img2 = 2131296553;

        public static int coach_img_bg = 2131296554;

        public static int coach_list = 2131296555;

        public static int coach_name = 2131296556;

        public static int coach_time = 2131296557;

        public static int coach_title = 2131296558;

        public static int coach_tj = 2131296559;

        public static int coach_user = 2131296560;

        public static int coach_video_type = 2131296561;

        public static int coaching_list = 2131296562;

        public static int code = 2131296563;

        public static int collection = 2131296565;

        public static int collection2 = 2131296566;

        public static int collection_num = 2131296567;

        public static int column = 2131296568;

        public static int column_frame = 2131296569;

        public static int com_consult_type_btn_img = 2131296571;

        public static int com_consult_type_btn_title = 2131296572;

        public static int come_back = 2131296573;

        public static int comment = 2131296574;

        public static int commentList = 2131296575;

        public static int comment_floor = 2131296576;

        public static int comment_like = 2131296577;

        public static int comment_list = 2131296578;

        public static int comment_num = 2131296579;

        public static int comment_recycler = 2131296580;

        public static int comment_reply_content = 2131296581;

        public static int comment_reply_user_icon = 2131296582;

        public static int comment_type = 2131296583;

        public static int commit = 2131296584;

        public static int commit_icon = 2131296585;

        public static int commit_nick = 2131296586;

        public static int commit_pwd = 2131296587;

        public static int commit_resume = 2131296588;

        public static int common_content = 2131296589;

        public static int common_img1 = 2131296590;

        public static int common_title = 2131296591;

        public static int community = 2131296592;

        public static int comprehensive = 2131296593;

        public static int confirm_pwd = 2131296596;

        public static int confirm_pwd_eye = 2131296597;

        public static int constraintLayout = 2131296599;

        public static int consult_01 = 2131296600;

        public static int consult_02 = 2131296601;

        public static int consult_03 = 2131296602;

        public static int consult_aptidude = 2131296603;

        public static int consult_badge = 2131296604;

        public static int consult_container = 2131296605;

        public static int consult_content = 2131296606;

        public static int consult_content3 = 2131296607;

        public static int consult_content_num = 2131296608;

        public static int consult_frame = 2131296609;

        public static int consult_icon = 2131296610;

        public static int consult_icon_list = 2131296611;

        public static int consult_num1 = 2131296612;

        public static int consult_num2 = 2131296613;

        public static int consult_num3 = 2131296614;

        public static int consult_num4 = 2131296615;

        public static int consult_order = 2131296616;

        public static int consult_recycler_view = 2131296617;

        public static int consult_tab_layout = 2131296618;

        public static int consult_video = 2131296619;

        public static int consultation_package = 2131296620;

        public static int container_circle = 2131296622;

        public static int content = 2131296623;

        public static int content1 = 2131296624;

        public static int content2 = 2131296625;

        public static int content3 = 2131296626;

        public static int content_list = 2131296629;

        public static int content_num = 2131296630;

        public static int countDown = 2131296635;

        public static int coupon = 2131296637;

        public static int coupon_activity = 2131296638;

        public static int coupon_check = 2131296639;

        public static int coupon_content = 2131296640;

        public static int coupon_list = 2131296641;

        public static int coupon_money = 2131296642;

        public static int coupon_name = 2131296643;

        public static int coupon_time = 2131296644;

        public static int coupon_txt = 2131296645;

        public static int coupon_type = 2131296646;

        public static int course_adapter = 2131296647;

        public static int course_bg = 2131296648;

        public static int course_buy = 2131296649;

        public static int course_cover_open = 2131296650;

        public static int course_detail = 2131296651;

        public static int course_img = 2131296652;

        public static int course_name = 2131296653;

        public static int course_time = 2131296654;

        public static int coverImage = 2131296655;

        public static int custom_controller_view = 2131296659;

        public static int cyb_money = 2131296661;

        public static int day = 2131296665;

        public static int day_push = 2131296666;

        public static int delete = 2131296671;

        public static int delete_btn2 = 2131296672;

        public static int description = 2131296675;

        public static int dialogLoadLayout = 2131296681;

        public static int dialogLoadMsg = 2131296682;

        public static int dialog_choose = 2131296685;

        public static int dialog_speed = 2131296687;

        public static int dialog_title = 2131296689;

        public static int directory = 2131296692;

        public static int display_welcome = 2131296698;

        public static int down = 2131296699;

        public static int dynamic = 2131296709;

        public static int dynamic_answer = 2131296710;

        public static int dynamic_bar = 2131296711;

        public static int dynamic_common = 2131296712;

        public static int dynamic_content = 2131296713;

        public static int dynamic_img = 2131296714;

        public static int dynamic_img1 = 2131296715;

        public static int dynamic_ims = 2131296716;

        public static int dynamic_list = 2131296717;

        public static int dynamic_mine = 2131296718;

        public static int dynamic_question = 2131296719;

        public static int dynamic_release_read_permission = 2131296720;

        public static int dynamic_release_remind_btn = 2131296721;

        public static int dynamic_release_who_can_watch_btn = 2131296722;

        public static int dynamic_release_who_icon = 2131296723;

        public static int dynamic_title = 2131296724;

        public static int dynamic_type = 2131296725;

        public static int edit = 2131296730;

        public static int edit_close = 2131296731;

        public static int edit_coach = 2131296732;

        public static int edit_content = 2131296733;

        public static int edit_text = 2131296735;

        public static int empty = 2131296738;

        public static int empty_image = 2131296739;

        public static int empty_reload = 2131296740;

        public static int empty_text = 2131296741;

        public static int evaluate = 2131296747;

        public static int evaluate_start = 2131296748;

        public static int expand = 2131296750;

        public static int expand_all = 2131296752;

        public static int experience = 2131296754;

        public static int experience_check = 2131296755;

        public static int experience_list = 2131296756;

        public static int experience_name = 2131296757;

        public static int fan_num = 2131296759;

        public static int fan_tv = 2131296760;

        public static int fans = 2131296761;

        public static int fans_num = 2131296762;

        public static int faq_detail_content = 2131296763;

        public static int faq_detail_title = 2131296764;

        public static int favourable = 2131296765;

        public static int feed_back = 2131296766;

        public static int feedback1 = 2131296767;

        public static int feedback2 = 2131296768;

        public static int feedback3 = 2131296769;

        public static int feedback4 = 2131296770;

        public static int feedback5 = 2131296771;

        public static int feedback6 = 2131296772;

        public static int first = 2131296777;

        public static int first_list = 2131296779;

        public static int fixed1 = 2131296782;

        public static int fixed2 = 2131296783;

        public static int fixed3 = 2131296784;

        public static int fixed_time = 2131296785;

        public static int flex_box = 2131296786;

        public static int floor = 2131296791;

        public static int floor1 = 2131296792;

        public static int floor1_code = 2131296793;

        public static int floor1_phone = 2131296794;

        public static int floor2 = 2131296795;

        public static int floor2_code = 2131296796;

        public static int floor2_phone = 2131296797;

        public static int floor_1 = 2131296798;

        public static int floor_2 = 2131296799;

        public static int floor_3 = 2131296800;

        public static int follow = 2131296802;

        public static int follow_num = 2131296803;

        public static int font_size = 2131296804;

        public static int forbid_num = 2131296805;

        public static int fragmentLayout = 2131296807;

        public static int fragment_container = 2131296808;

        public static int fragment_my_coach = 2131296810;

        public static int friend = 2131296811;

        public static int front = 2131296812;

        public static int fullscreen = 2131296814;

        public static int fullscreenButton = 2131296815;

        public static int get_all_good_talk = 2131296816;

        public static int get_all_lock_achievement = 2131296817;

        public static int get_all_unlock_achievement = 2131296818;

        public static int get_code = 2131296819;

        public static int get_good_talk = 2131296820;

        public static int get_new_phone_code = 2131296821;

        public static int get_old_phone_code = 2131296822;

        public static int get_phone_code = 2131296823;

        public static int get_reward = 2131296824;

        public static int get_unlock_achievement = 2131296825;

        public static int goodAt = 2131296830;

        public static int good_img = 2131296831;

        public static int good_talk = 2131296832;

        public static int good_talk_commit = 2131296833;

        public static int good_talk_title = 2131296834;

        public static int green_toolbar = 2131296837;

        public static int guideline = 2131296841;

        public static int help_center = 2131296843;

        public static int hi = 2131296844;

        public static int homeIconNotice = 2131296849;

        public static int home_badge = 2131296850;

        public static int home_evaluation_item_icon = 2131296851;

        public static int home_evaluation_item_info = 2131296852;

        public static int home_evaluation_item_title = 2131296853;

        public static int home_hi = 2131296854;

        public static int home_icon = 2131296855;

        public static int home_icon_course = 2131296856;

        public static int home_icon_search = 2131296857;

        public static int home_tab = 2131296858;

        public static int home_tab2 = 2131296859;

        public static int horizontal = 2131296861;

        public static int horizontalList = 2131296862;

        public static int horizontalSpeed = 2131296863;

        public static int horizontalTime = 2131296864;

        public static int horizontal_bar = 2131296865;

        public static int horizontal_top = 2131296867;

        public static int hot_qa = 2131296868;

        public static int hour = 2131296869;

        public static int icon = 2131296870;

        public static int iconArrowDown2 = 2131296871;

        public static int icon_add = 2131296872;

        public static int icon_adept_01 = 2131296873;

        public static int icon_arrow_down = 2131296874;

        public static int icon_arrow_right = 2131296875;

        public static int icon_back = 2131296876;

        public static int icon_clicked = 2131296877;

        public static int icon_collection = 2131296878;

        public static int icon_dynamic_pink = 2131296879;

        public static int icon_in = 2131296881;

        public static int icon_lock = 2131296882;

        public static int icon_more_point = 2131296883;

        public static int icon_sign = 2131296884;

        public static int icon_su_dash_line = 2131296885;

        public static int icon_three_point = 2131296886;

        public static int icon_vip_gold = 2131296887;

        public static int id_area = 2131296888;

        public static int id_city = 2131296889;

        public static int id_province = 2131296890;

        public static int image = 2131296894;

        public static int imageView = 2131296895;

        public static int image_bg = 2131296896;

        public static int image_r = 2131296897;

        public static int img = 2131296898;

        public static int img1 = 2131296899;

        public static int img2 = 2131296900;

        public static int img3 = 2131296901;

        public static int img_list = 2131296902;

        public static int img_txt = 2131296903;

        public static int img_txt_top_bottom = 2131296904;

        public static int imgs_list = 2131296905;

        public static int indexTag = 2131296911;

        public static int info = 2131296912;

        public static int input_hint = 2131296913;

        public static int input_len = 2131296914;

        public static int input_nick = 2131296915;

        public static int input_nick_len = 2131296916;

        public static int input_phone = 2131296917;

        public static int input_resume = 2131296918;

        public static int input_resume_len = 2131296919;

        public static int integrity = 2131296920;

        public static int intro_content = 2131296921;

        public static int intro_two = 2131296922;

        public static int invite = 2131296924;

        public static int ip = 2131296926;

        public static int isEnabled = 2131296927;

        public static int item_achievement = 2131296930;

        public static int item_answer = 2131296931;

        public static int item_buttons = 2131296932;

        public static int item_change_tab = 2131296933;

        public static int item_circle = 2131296934;

        public static int item_consult_coach = 2131296935;

        public static int item_course_video = 2131296936;

        public static int item_day = 2131296937;

        public static int item_dynamic = 2131296938;

        public static int item_interact_collect = 2131296939;

        public static int item_interact_comment = 2131296940;

        public static int item_interact_like = 2131296941;

        public static int item_mood_chose = 2131296942;

        public static int item_order_doing = 2131296943;

        public static int item_order_evaluate = 2131296944;

        public static int item_order_over = 2131296945;

        public static int item_order_service = 2131296946;

        public static int item_order_wait = 2131296947;

        public static int item_question = 2131296948;

        public static int item_question_title = 2131296949;

        public static int iv = 2131296951;

        public static int iv1 = 2131296952;

        public static int iv2 = 2131296953;

        public static int iv3 = 2131296954;

        public static int iv6 = 2131296955;

        public static int ivImage = 2131296957;

        public static int iv_mine_wallet = 2131296960;

        public static int iv_shopping = 2131296964;

        public static int kefu = 2131296967;

        public static int label_list = 2131296968;

        public static int last_hot = 2131296970;

        public static int last_item = 2131296971;

        public static int last_new = 2131296972;

        public static int latest = 2131296973;

        public static int layout_container = 2131296975;

        public static int layout_content = 2131296976;

        public static int layout_date = 2131296977;

        public static int left = 2131296978;

        public static int left_icon = 2131296980;

        public static int left_text = 2131296981;

        public static int letter_list = 2131296983;

        public static int level_exper = 2131296984;

        public static int level_num = 2131296985;

        public static int level_tip = 2131296986;

        public static int like = 2131296987;

        public static int like_num = 2131296988;

        public static int like_recycler = 2131296989;

        public static int line = 2131296990;

        public static int line1 = 2131296991;

        public static int line2 = 2131296992;

        public static int line3 = 2131296993;

        public static int line4 = 2131296994;

        public static int list = 2131296998;

        public static int list_date = 2131297000;

        public static int list_num = 2131297002;

        public static int ll1 = 2131297003;

        public static int ll_all = 2131297004;

        public static int ll_check = 2131297005;

        public static int ll_circle = 2131297006;

        public static int ll_coach = 2131297007;

        public static int ll_code = 2131297008;

        public static int ll_comment = 2131297009;

        public static int ll_consult = 2131297010;

        public static int ll_course = 2131297011;

        public static int ll_evaluate = 2131297012;

        public static int ll_expand = 2131297013;

        public static int ll_expand_all = 2131297014;

        public static int ll_fans = 2131297015;

        public static int ll_faq_detail = 2131297016;

        public static int ll_faq_question = 2131297017;

        public static int ll_faq_type = 2131297018;

        public static int ll_follow = 2131297019;

        public static int ll_home = 2131297020;

        public static int ll_like = 2131297021;

        public static int ll_mine = 2131297022;

        public static int ll_mood = 2131297023;

        public static int ll_phone = 2131297024;

        public static int ll_question_title = 2131297026;

        public static int ll_record = 2131297027;

        public static int ll_root_item_consult_card = 2131297028;

        public static int ll_urgent = 2131297029;

        public static int ll_user = 2131297030;

        public static int ll_week = 2131297031;

        public static int ll_welfare = 2131297032;

        public static int lock_achievement_list = 2131297041;

        public static int lock_achievement_title = 2131297042;

        public static int lock_icon = 2131297043;

        public static int lock_text = 2131297044;

        public static int logOut = 2131297045;

        public static int logo = 2131297046;

        public static int look = 2131297047;

        public static int lv1 = 2131297049;

        public static int lv2 = 2131297050;

        public static int lv3 = 2131297051;

        public static int lv4 = 2131297052;

        public static int lv5 = 2131297053;

        public static int lv6 = 2131297054;

        public static int main_container = 2131297056;

        public static int menu = 2131297080;

        public static int message = 2131297081;

        public static int middle = 2131297082;

        public static int middle_text = 2131297083;

        public static int mine_badge = 2131297085;

        public static int mine_bottom = 2131297086;

        public static int mine_check_age = 2131297087;

        public static int mine_check_education = 2131297088;

        public static int mine_check_icon = 2131297089;

        public static int mine_check_job = 2131297090;

        public static int mine_check_location = 2131297091;

        public static int mine_check_marital = 2131297092;

        public static int mine_check_nick = 2131297093;

        public static int mine_check_phone = 2131297094;

        public static int mine_check_resume = 2131297095;

        public static int mine_check_sex = 2131297096;

        public static int mine_faq_bottom = 2131297097;

        public static int mine_faq_feedback = 2131297098;

        public static int mine_faq_service = 2131297099;

        public static int mine_icon = 2131297100;

        public static int mine_icon_share = 2131297101;

        public static int mine_phone_change = 2131297102;

        public static int mine_phone_number = 2131297103;

        public static int mine_phone_show = 2131297104;

        public static int mine_user_progress = 2131297105;

        public static int minute = 2131297107;

        public static int money = 2131297108;

        public static int month = 2131297109;

        public static int mood = 2131297116;

        public static int mood_bg = 2131297117;

        public static int mood_card = 2131297118;

        public static int mood_cl = 2131297119;

        public static int mood_content = 2131297120;

        public static int mood_day = 2131297121;

        public static int mood_des = 2131297122;

        public static int mood_edit = 2131297123;

        public static int mood_edit_title = 2131297124;

        public static int mood_empty = 2131297125;

        public static int mood_find_more = 2131297126;

        public static int mood_img = 2131297127;

        public static int mood_list = 2131297128;

        public static int mood_ll = 2131297129;

        public static int mood_more = 2131297130;

        public static int mood_num = 2131297131;

        public static int mood_over_txt = 2131297132;

        public static int mood_text = 2131297133;

        public static int mood_title = 2131297134;

        public static int mood_tv = 2131297135;

        public static int mood_txt = 2131297136;

        public static int more = 2131297137;

        public static int more_iv = 2131297138;

        public static int more_tv = 2131297139;

        public static int morning_list = 2131297140;

        public static int msgIcon = 2131297142;

        public static int msgIcon1 = 2131297143;

        public static int msgIcon2 = 2131297144;

        public static int msgIcon3 = 2131297145;

        public static int msgIcon4 = 2131297146;

        public static int msg_content = 2131297147;

        public static int msg_read = 2131297148;

        public static int msg_setting = 2131297149;

        public static int msg_tab = 2131297150;

        public static int multi_line_content = 2131297174;

        public static int my_course = 2131297177;

        public static int my_room = 2131297178;

        public static int name = 2131297179;

        public static int navigationBar = 2131297182;

        public static int navigationBar_item = 2131297183;

        public static int navigationLeftButton = 2131297184;

        public static int navigationLineView = 2131297185;

        public static int navigationRightButton = 2131297186;

        public static int navigationTitle = 2131297187;

        public static int navigationTitleImage = 2131297188;

        public static int negative = 2131297196;

        public static int nestedScrollView = 2131297197;

        public static int new_code = 2131297201;

        public static int new_phone = 2131297202;

        public static int new_pwd = 2131297203;

        public static int new_pwd_eye = 2131297204;

        public static int new_qa = 2131297205;

        public static int next = 2131297206;

        public static int next_like_num = 2131297207;

        public static int night_list = 2131297208;

        public static int notBind = 2131297214;

        public static int nowBind = 2131297218;

        public static int now_notice = 2131297219;

        public static int now_time = 2131297220;

        public static int nullData = 2131297230;

        public static int nullDataIV = 2131297231;

        public static int nullDataParent = 2131297232;

        public static int nullDataTV = 2131297233;

        public static int null_mood_card = 2131297234;

        public static int null_mood_img = 2131297235;

        public static int null_mood_title = 2131297236;

        public static int num = 2131297237;

        public static int old_code = 2131297239;

        public static int old_common = 2131297240;

        public static int order = 2131297247;

        public static int orderContent = 2131297248;

        public static int orderInfo = 2131297249;

        public static int order_id = 2131297250;

        public static int order_money = 2131297251;

        public static int order_time = 2131297252;

        public static int order_type = 2131297253;

        public static int ordinary_qa = 2131297254;

        public static int other = 2131297255;

        public static int other_commit = 2131297256;

        public static int other_login = 2131297257;

        public static int other_phone_login = 2131297258;

        public static int other_qa = 2131297259;

        public static int overlay = 2131297264;

        public static int package_list = 2131297266;

        public static int pause = 2131297276;

        public static int paySuccessImage = 2131297277;

        public static int pay_btn = 2131297278;

        public static int pay_error = 2131297279;

        public static int pay_money = 2131297280;

        public static int pay_show = 2131297281;

        public static int pay_state = 2131297282;

        public static int pay_type = 2131297283;

        public static int permission_1 = 2131297286;

        public static int permission_2 = 2131297287;

        public static int permission_3 = 2131297288;

        public static int permission_4 = 2131297289;

        public static int permission_5 = 2131297290;

        public static int permission_title = 2131297291;

        public static int person = 2131297292;

        public static int person_icon = 2131297293;

        public static int personal_profile = 2131297294;

        public static int phone = 2131297295;

        public static int phone_login = 2131297296;

        public static int photoView = 2131297297;

        public static int play = 2131297299;

        public static int play1 = 2131297300;

        public static int play2 = 2131297301;

        public static int play3 = 2131297302;

        public static int play4 = 2131297303;

        public static int playDesc = 2131297304;

        public static int playTime = 2131297305;

        public static int playTitle = 2131297306;

        public static int play_button = 2131297307;

        public static int play_horizontal_next = 2131297308;

        public static int play_horizontal_pause = 2131297309;

        public static int play_num = 2131297310;

        public static int play_pause = 2131297311;

        public static int point = 2131297317;

        public static int portrait = 2131297319;

        public static int position = 2131297320;

        public static int preview = 2131297322;

        public static int privacy = 2131297324;

        public static int privacy_change_pwd = 2131297325;

        public static int privacy_policy = 2131297326;

        public static int privacy_security = 2131297327;

        public static int privacy_uuid = 2131297328;

        public static int private_Chat = 2131297329;

        public static int progressBar = 2131297331;

        public static int protocol = 2131297335;

        public static int public_dy = 2131297352;

        public static int pwd_login = 2131297353;

        public static int qa_content = 2131297354;

        public static int qq = 2131297355;

        public static int qq_login = 2131297356;

        public static int qr_code = 2131297357;

        public static int question_btn = 2131297358;

        public static int question_description = 2131297359;

        public static int question_iv1 = 2131297360;

        public static int question_release = 2131297361;

        public static int question_release_channel = 2131297362;

        public static int question_release_content = 2131297363;

        public static int question_release_content_len = 2131297364;

        public static int question_release_title = 2131297365;

        public static int question_title = 2131297366;

        public static int quit = 2131297367;

        public static int r_faq_question = 2131297368;

        public static int r_faq_type = 2131297369;

        public static int rate = 2131297372;

        public static int reList = 2131297374;

        public static int receive = 2131297375;

        public static int recommend_list = 2131297376;

        public static int recycler_view = 2131297380;

        public static int refreshLayout = 2131297381;

        public static int release = 2131297382;

        public static int remain_num = 2131297383;

        public static int remain_time = 2131297384;

        public static int remoteUserView = 2131297385;

        public static int remove = 2131297386;

        public static int report_content = 2131297387;

        public static int reservation = 2131297389;

        public static int rg_list = 2131297391;

        public static int rg_sex = 2131297392;

        public static int right = 2131297393;

        public static int right_text = 2131297397;

        public static int rl_surfaceView = 2131297399;

        public static int rtv_msg_tip = 2131297410;

        public static int rv_course = 2131297411;

        public static int sb_font = 2131297416;

        public static int scale_image_count = 2131297418;

        public static int scale_image_view_pager = 2131297419;

        public static int schedule_title = 2131297420;

        public static int score = 2131297421;

        public static int scrollView = 2131297426;

        public static int scroll_view = 2131297427;

        public static int seach_floor = 2131297429;

        public static int search_bar = 2131297431;

        public static int search_btn = 2131297432;

        public static int search_img = 2131297437;

        public static int search_tv = 2131297441;

        public static int second = 2131297443;

        public static int secondRV = 2131297444;

        public static int select = 2131297445;

        public static int selected_img = 2131297449;

        public static int semantic = 2131297451;

        public static int send = 2131297452;

        public static int service_tel = 2131297453;

        public static int setting = 2131297454;

        public static int shapeTop = 2131297455;

        public static int share = 2131297456;

        public static int shareButton = 2131297457;

        public static int share_edit = 2131297458;

        public static int share_friend = 2131297459;

        public static int share_num = 2131297460;

        public static int shield_manager = 2131297463;

        public static int shock = 2131297464;

        public static int slide_delete = 2131297473;

        public static int smartRefresh = 2131297476;

        public static int smile = 2131297477;

        public static int social_all_comment_recycler_view = 2131297482;

        public static int social_all_comment_total = 2131297483;

        public static int social_comment_child = 2131297484;

        public static int social_comment_content = 2131297485;

        public static int social_comment_more = 2131297486;

        public static int social_comment_other = 2131297487;

        public static int social_comment_parent = 2131297488;

        public static int social_comment_total = 2131297489;

        public static int social_comment_user_icon = 2131297490;

        public static int social_type_01 = 2131297491;

        public static int social_type_02 = 2131297492;

        public static int social_type_03 = 2131297493;

        public static int social_type_04 = 2131297494;

        public static int social_type_05 = 2131297495;

        public static int social_type_06 = 2131297496;

        public static int social_who_can_child = 2131297497;

        public static int sound = 2131297500;

        public static int space = 2131297502;

        public static int srl_classics_arrow = 2131297517;

        public static int srl_classics_center = 2131297518;

        public static int srl_classics_progress = 2131297519;

        public static int srl_classics_title = 2131297520;

        public static int start = 2131297524;

        public static int start1 = 2131297525;

        public static int start2 = 2131297526;

        public static int start3 = 2131297527;

        public static int start4 = 2131297528;

        public static int start5 = 2131297529;

        public static int start_yellow = 2131297533;

        public static int state = 2131297534;

        public static int statusbarutil_fake_status_bar_view = 2131297538;

        public static int statusbarutil_translucent_view = 2131297539;

        public static int strange_user = 2131297541;

        public static int sure = 2131297547;

        public static int surfaceView = 2131297548;

        public static int sw_course_notice = 2131297549;

        public static int sw_push = 2131297550;

        public static int sw_teen_mode = 2131297551;

        public static int sys_msg = 2131297553;

        public static int sys_setting = 2131297554;

        public static int system = 2131297555;

        public static int tab = 2131297556;

        public static int tab1 = 2131297557;

        public static int tab2 = 2131297558;

        public static int tab3 = 2131297559;

        public static int tab4 = 2131297560;

        public static int tabLayout = 2131297561;

        public static int tab_icon = 2131297563;

        public static int tab_icon1 = 2131297564;

        public static int tab_icon2 = 2131297565;

        public static int tab_icon3 = 2131297566;

        public static int tab_icon4 = 2131297567;

        public static int tab_item = 2131297568;

        public static int tab_list = 2131297569;

        public static int table = 2131297570;

        public static int talk_list = 2131297584;

        public static int tan_name = 2131297585;

        public static int tan_name1 = 2131297586;

        public static int tan_name2 = 2131297587;

        public static int tan_name3 = 2131297588;

        public static int tan_name4 = 2131297589;

        public static int taskDescription = 2131297590;

        public static int teachIntroduction = 2131297591;

        public static int teachTitle = 2131297592;

        public static int teach_img = 2131297593;

        public static int text = 2131297598;

        public static int textView = 2131297605;

        public static int text_count = 2131297606;

        public static int three = 2131297616;

        public static int time = 2131297617;

        public static int time_countdown = 2131297618;

        public static int time_list = 2131297619;

        public static int time_num = 2131297620;

        public static int time_remember = 2131297621;

        public static int time_tv = 2131297622;

        public static int tip = 2131297624;

        public static int tip_list = 2131297625;

        public static int title = 2131297626;

        public static int title_bar = 2131297628;

        public static int title_content = 2131297630;

        public static int title_head = 2131297631;

        public static int title_img = 2131297632;

        public static int title_list = 2131297633;

        public static int title_name = 2131297634;

        public static int title_num = 2131297635;

        public static int toolbar = 2131297638;

        public static int top = 2131297639;

        public static int top_bar = 2131297646;

        public static int top_line = 2131297647;

        public static int topbar = 2131297649;

        public static int topic_list = 2131297650;

        public static int train_list = 2131297652;

        public static int tranToolbar = 2131297653;

        public static int tran_no_bottom_toolbar = 2131297654;

        public static int tran_toolbar = 2131297655;

        public static int traveller = 2131297663;

        public static int ttscover = 2131297665;

        public static int tv = 2131297666;

        public static int tv1 = 2131297667;

        public static int tv2 = 2131297668;

        public static int tv3 = 2131297669;

        public static int tv4 = 2131297670;

        public static int tv5 = 2131297671;

        public static int tv6 = 2131297672;

        public static int tv_cancel = 2131297677;

        public static int tv_content = 2131297679;

        public static int tv_day = 2131297683;

        public static int tv_desc = 2131297684;

        public static int tv_describe = 2131297685;

        public static int tv_left = 2131297689;

        public static int tv_mine_order = 2131297691;

        public static int tv_mine_volume = 2131297692;

        public static int tv_mine_wallet = 2131297693;

        public static int tv_mine_wallet_desc = 2131297694;

        public static int tv_must = 2131297695;

        public static int tv_permission_description_message = 2131297696;

        public static int tv_right = 2131297697;

        public static int tv_setting = 2131297699;

        public static int tv_shopping = 2131297700;

        public static int tv_state = 2131297701;

        public static int tv_tab_title = 2131297702;

        public static int tv_title = 2131297703;

        public static int tv_year = 2131297705;

        public static int txt_image = 2131297706;

        public static int txt_img = 2131297707;

        public static int txt_more = 2131297708;

        public static int txt_text = 2131297709;

        public static int txt_txt = 2131297710;

        public static int type = 2131297711;

        public static int type_bg = 2131297712;

        public static int type_list = 2131297713;

        public static int uid = 2131297714;

        public static int unlock_achievement_list = 2131297732;

        public static int unlock_achievement_title = 2131297733;

        public static int updateTime = 2131297735;

        public static int urgent_phone = 2131297736;

        public static int urgent_ship = 2131297737;

        public static int use_detail = 2131297739;

        public static int user = 2131297740;

        public static int user_bar = 2131297741;

        public static int user_call = 2131297742;

        public static int user_coach = 2131297743;

        public static int user_content = 2131297744;

        public static int user_id = 2131297745;

        public static int user_img = 2131297746;

        public static int user_item = 2131297747;

        public static int user_name = 2131297748;

        public static int user_num = 2131297749;

        public static int user_phone = 2131297750;

        public static int user_time = 2131297751;

        public static int user_title = 2131297752;

        public static int user_year = 2131297753;

        public static int v1 = 2131297758;

        public static int v2 = 2131297759;

        public static int v_expansion = 2131297760;

        public static int v_last_item = 2131297761;

        public static int v_qr_code = 2131297762;

        public static int v_tv1 = 2131297763;

        public static int v_tv2 = 2131297764;

        public static int v_txt_more = 2131297765;

        public static int verification_login = 2131297766;

        public static int vertical = 2131297767;

        public static int verticalTime = 2131297768;

        public static int vertical_bar = 2131297769;

        public static int vertical_open = 2131297771;

        public static int vertical_openTime = 2131297772;

        public static int vertical_open_bar = 2131297773;

        public static int video_back = 2131297774;

        public static int video_name = 2131297776;

        public static int video_time = 2131297777;

        public static int video_txt = 2131297778;

        public static int view = 2131297779;

        public static int view2 = 2131297780;

        public static int viewPager = 2131297782;

        public static int viewPager1 = 2131297783;

        public static int viewPager2 = 2131297784;

        public static int viewPagerContainer = 2131297785;

        public static int viewpager = 2131297792;

        public static int voice = 2131297795;

        public static int wallet1 = 2131297796;

        public static int wallet1_check_box = 2131297797;

        public static int wallet2 = 2131297798;

        public static int wallet2_check_box = 2131297799;

        public static int webView = 2131297800;

        public static int webview = 2131297801;

        public static int wechat = 2131297802;

        public static int wechat_check_box = 2131297803;

        public static int wechat_login = 2131297804;

        public static int week = 2131297805;

        public static int wheelLayout = 2131297807;

        public static int wheelView = 2131297808;

        public static int whoAnswer = 2131297809;

        public static int whole = 2131297810;

        public static int word = 2131297813;

        public static int word_121 = 2131297814;

        public static int work = 2131297815;

        public static int workImg = 2131297816;

        public static int work_img = 2131297817;

        public static int year = 2131297824;

        public static int z_adept_item = 2131297825;

        public static int z_comment = 2131297826;

        public static int z_consult_top = 2131297827;

        public static int z_img_list = 2131297828;

        public static int z_search = 2131297829;

        public static int z_social_item = 2131297830;

        public static int z_time_item = 2131297831;

        public static int z_un_delete = 2131297832;

        public static int z_un_full_like_btn = 2131297833;

        public static int z_un_search_input = 2131297834;

        public static int z_un_user_name = 2131297835;

        public static int zan = 2131297836;

        public static int zfb = 2131297838;

        public static int zhifubao_check_box = 2131297839;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_add_coach = 2131492892;

        public static int activity_archives = 2131492893;

        public static int activity_article_detail = 2131492894;

        public static int activity_base_information = 2131492895;

        public static int activity_base_navigationbar = 2131492896;

        public static int activity_bottom_report = 2131492897;

        public static int activity_chat_coach = 2131492898;

        public static int activity_chat_evaluate = 2131492899;

        public static int activity_circle_replyqa = 2131492900;

        public static int activity_collect_list = 2131492901;

        public static int activity_consult_appointment = 2131492902;

        public static int activity_consult_content = 2131492903;

        public static int activity_consult_detail = 2131492904;

        public static int activity_course_detail = 2131492905;

        public static int activity_course_search = 2131492906;

        public static int activity_dynamic_add = 2131492907;

        public static int activity_dynamic_detail = 2131492908;

        public static int activity_dynamic_list = 2131492909;

        public static int activity_dynamic_remind = 2131492910;

        public static int activity_first_guide = 2131492911;

        public static int activity_friend = 2131492912;

        public static int activity_good_talk = 2131492913;

        public static int activity_image_viewer = 2131492914;

        public static int activity_login = 2131492915;

        public static int activity_main = 2131492916;

        public static int activity_manager_viewpager = 2131492917;

        public static int activity_mine_faq = 2131492918;

        public static int activity_mine_faq_detail = 2131492919;

        public static int activity_mine_faq_feedback = 2131492920;

        public static int activity_mine_personal = 2131492921;

        public static int activity_mine_personal_nick = 2131492922;

        public static int activity_mine_personal_phone = 2131492923;

        public static int activity_mine_personal_resume = 2131492924;

        public static int activity_mine_setting = 2131492925;

        public static int activity_mine_setting_about_us = 2131492926;

        public static int activity_mine_setting_about_us_other = 2131492927;

        public static int activity_mine_setting_about_us_relation = 2131492928;

        public static int activity_mine_setting_change_pwd = 2131492929;

        public static int activity_mine_setting_close_account = 2131492930;

        public static int activity_mine_setting_close_account_end = 2131492931;

        public static int activity_mine_setting_font = 2131492932;

        public static int activity_mine_setting_privacy = 2131492933;

        public static int activity_mood = 2131492934;

        public static int activity_mood_achievement = 2131492935;

        public static int activity_msg = 2131492936;

        public static int activity_msg_setting = 2131492937;

        public static int activity_order = 2131492938;

        public static int activity_other_phone = 2131492939;

        public static int activity_pay_money = 2131492940;

        public static int activity_pay_success = 2131492941;

        public static int activity_person_detail = 2131492942;

        public static int activity_private_chat = 2131492943;

        public static int activity_pwd = 2131492944;

        public static int activity_qa_detail = 2131492945;

        public static int activity_qa_topic = 2131492946;

        public static int activity_question_add = 2131492947;

        public static int activity_read_permissions = 2131492948;

        public static int activity_search_circle = 2131492949;

        public static int activity_social_all_comment = 2131492950;

        public static int activity_social_image_loader = 2131492951;

        public static int activity_speed_login = 2131492952;

        public static int activity_startup_page = 2131492953;

        public static int activity_three_parties = 2131492955;

        public static int activity_video_chat = 2131492956;

        public static int activity_webview = 2131492957;

        public static int activity_wechat_share = 2131492958;

        public static int auth_login_layout = 2131492959;

        public static int cbk_dialog_pick_time = 2131492964;

        public static int cbk_wheel_default_inner_text = 2131492965;

        public static int cbk_wheel_picker = 2131492966;

        public static int custom_controller_view = 2131492967;

        public static int custom_media_controller = 2131492969;

        public static int custom_radio_button = 2131492970;

        public static int dialog_bottom_group = 2131492986;

        public static int dialog_bottom_img = 2131492987;

        public static int dialog_bottom_question = 2131492988;

        public static int dialog_center_achievement = 2131492989;

        public static int dialog_center_mood = 2131492990;

        public static int dialog_center_privacy = 2131492991;

        public static int dialog_center_refresh_token = 2131492992;

        public static int dialog_center_signature = 2131492993;

        public static int dialog_change_icon = 2131492994;

        public static int dialog_change_tab = 2131492995;

        public static int dialog_chat_tip = 2131492996;

        public static int dialog_choose = 2131492997;

        public static int dialog_choose_city = 2131492998;

        public static int dialog_choose_icon_sys = 2131492999;

        public static int dialog_clause_tip = 2131493000;

        public static int dialog_close_account_tip = 2131493001;

        public static int dialog_coach_edit = 2131493002;

        public static int dialog_common_tip = 2131493003;

        public static int dialog_coupon = 2131493004;

        public static int dialog_edit_bottom = 2131493005;

        public static int dialog_fixed_time = 2131493006;

        public static int dialog_item_coupon = 2131493007;

        public static int dialog_list = 2131493008;

        public static int dialog_loading = 2131493009;

        public static int dialog_permission = 2131493010;

        public static int dialog_qr_code = 2131493011;

        public static int dialog_register_edit = 2131493012;

        public static int dialog_right_top_msg = 2131493013;

        public static int dialog_right_top_person = 2131493014;

        public static int dialog_share = 2131493015;

        public static int dialog_share_article_edit = 2131493016;

        public static int dialog_share_course_edit = 2131493017;

        public static int dialog_share_edit = 2131493018;

        public static int dialog_share_question = 2131493019;

        public static int dialog_speed = 2131493020;

        public static int dialog_tip = 2131493022;

        public static int dialog_translate_card = 2131493023;

        public static int dialog_video_setting = 2131493024;

        public static int dialog_webview = 2131493025;

        public static int empty_view = 2131493026;

        public static int fragment_available_time = 2131493027;

        public static int fragment_circle = 2131493028;

        public static int fragment_column = 2131493029;

        public static int fragment_comment = 2131493030;

        public static int fragment_consult = 2131493031;

        public static int fragment_consulta_package = 2131493032;

        public static int fragment_course_intro = 2131493033;

        public static int fragment_course_list = 2131493034;

        public static int fragment_evaluate = 2131493035;

        public static int fragment_interact = 2131493036;

        public static int fragment_introduction = 2131493037;

        public static int fragment_my_coach = 2131493038;

        public static int fragment_my_course = 2131493039;

        public static int fragment_nav_circle = 2131493040;

        public static int fragment_nav_consult = 2131493041;

        public static int fragment_nav_course = 2131493042;

        public static int fragment_nav_home = 2131493043;

        public static int fragment_nav_mine = 2131493044;

        public static int fragment_person_detail = 2131493045;

        public static int fragment_recyclerview = 2131493046;

        public static int fragment_room = 2131493047;

        public static int fragment_search = 2131493048;

        public static int fragment_smart_recyclerview = 2131493049;

        public static int fragment_txt = 2131493050;

        public static int green_toolbar = 2131493051;

        public static int home_tab_item = 2131493052;

        public static int item_achievement = 2131493056;

        public static int item_add_coach = 2131493057;

        public static int item_add_follow = 2131493058;

        public static int item_aptitude = 2131493059;

        public static int item_article = 2131493060;

        public static int item_capability_label = 2131493061;

        public static int item_change_tab = 2131493062;

        public static int item_chat_msg = 2131493063;

        public static int item_circle_admire = 2131493064;

        public static int item_circle_admire_floor = 2131493065;

        public static int item_circle_admire_second = 2131493066;

        public static int item_circle_fans = 2131493067;

        public static int item_circle_fixed_tab = 2131493068;

        public static int item_circle_friend_tab = 2131493069;

        public static int item_circle_item_who_icon = 2131493070;

        public static int item_circle_tab = 2131493071;

        public static int item_circle_tab_dynamic = 2131493072;

        public static int item_consult_article = 2131493073;

        public static int item_consult_card = 2131493074;

        public static int item_consult_coach = 2131493075;

        public static int item_consult_content = 2131493076;

        public static int item_consult_dynamic = 2131493077;

        public static int item_consult_filter_card = 2131493078;

        public static int item_consult_package = 2131493079;

        public static int item_consult_question = 2131493080;

        public static int item_course_card = 2131493081;

        public static int item_course_comment = 2131493082;

        public static int item_course_introduction = 2131493083;

        public static int item_course_next_comment = 2131493084;

        public static int item_course_qa = 2131493085;

        public static int item_course_tab = 2131493086;

        public static int item_course_video = 2131493087;

        public static int item_day = 2131493088;

        public static int item_dynamic = 2131493089;

        public static int item_dynamic_com = 2131493090;

        public static int item_dynamic_image = 2131493091;

        public static int item_dynamic_list = 2131493092;

        public static int item_dynamic_mine = 2131493093;

        public static int item_edit_coach = 2131493094;

        public static int item_fold_qa = 2131493095;

        public static int item_friend = 2131493096;

        public static int item_friend_second = 2131493097;

        public static int item_good_talk = 2131493098;

        public static int item_guide = 2131493099;

        public static int item_hot_topic = 2131493100;

        public static int item_image = 2131493101;

        public static int item_image_small = 2131493102;

        public static int item_interact_collect = 2131493103;

        public static int item_interact_comment = 2131493104;

        public static int item_interact_like = 2131493105;

        public static int item_major_label = 2131493106;

        public static int item_mood = 2131493107;

        public static int item_mood_chose = 2131493108;

        public static int item_mood_day = 2131493109;

        public static int item_mood_find_more = 2131493110;

        public static int item_msg = 2131493111;

        public static int item_my_coach = 2131493112;

        public static int item_order = 2131493113;

        public static int item_order_doing = 2131493114;

        public static int item_order_evaluate = 2131493115;

        public static int item_order_over = 2131493116;

        public static int item_order_service = 2131493117;

        public static int item_order_wait = 2131493118;

        public static int item_qa_type = 2131493119;

        public static int item_question_follow = 2131493120;

        public static int item_question_mine = 2131493121;

        public static int item_question_recommend = 2131493122;

        public static int item_report_img = 2131493123;

        public static int item_reservation = 2131493124;

        public static int item_round_img = 2131493125;

        public static int item_scheduling_day = 2131493126;

        public static int item_start_half = 2131493127;

        public static int item_sys_icon = 2131493128;

        public static int item_topic = 2131493129;

        public static int item_topic_search = 2131493130;

        public static int item_topic_second = 2131493131;

        public static int item_txt = 2131493132;

        public static int item_user = 2131493133;

        public static int layout_empty_list = 2131493136;

        public static int layout_null_data = 2131493137;

        public static int layout_tab = 2131493139;

        public static int mood_calendar = 2131493157;

        public static int notification_play = 2131493191;

        public static int permission_description_popup = 2131493204;

        public static int refresh_header = 2131493229;

        public static int srl_classics_footer = 2131493234;

        public static int toolbar = 2131493252;

        public static int tran_no_bottom_toolbar = 2131493253;

        public static int tran_toolbar = 2131493254;

        public static int view_calendar = 2131493258;

        public static int view_expandable = 2131493260;

        public static int z_adept_item = 2131493264;

        public static int z_black_item = 2131493265;

        public static int z_bottom_layout_delete = 2131493266;

        public static int z_bottom_layout_input = 2131493267;

        public static int z_circle_btn = 2131493268;

        public static int z_circle_user = 2131493269;

        public static int z_comment_bar = 2131493270;

        public static int z_consult_top = 2131493271;

        public static int z_consult_type_btn = 2131493272;

        public static int z_course_tab = 2131493273;

        public static int z_faq_detail_item = 2131493274;

        public static int z_faq_feedback_item = 2131493275;

        public static int z_home_evaluation_item = 2131493276;

        public static int z_img = 2131493277;

        public static int z_img_blur = 2131493278;

        public static int z_img_list = 2131493279;

        public static int z_img_over_list = 2131493280;

        public static int z_img_overlay = 2131493281;

        public static int z_img_txt = 2131493282;

        public static int z_img_txt_top_bottom = 2131493283;

        public static int z_order_tab = 2131493284;

        public static int z_question_btn = 2131493285;

        public static int z_search = 2131493286;

        public static int z_search_item = 2131493287;

        public static int z_social_comment_item = 2131493288;

        public static int z_social_comment_other = 2131493289;

        public static int z_social_comment_reply = 2131493290;

        public static int z_start_list = 2131493291;

        public static int z_textview = 2131493292;

        public static int z_textview_multi_line = 2131493293;

        public static int z_time_item = 2131493294;

        public static int z_time_period = 2131493295;

        public static int z_train_item = 2131493296;

        public static int z_txt_img = 2131493297;

        public static int z_txt_more_h = 2131493298;

        public static int z_txt_more_v = 2131493299;

        public static int z_txt_txt = 2131493300;

        public static int z_user_evaluate = 2131493301;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131558400;

        public static int ic_launcher_round = 2131558401;

        public static int ic_splash_center = 2131558402;

        public static int ic_splash_content = 2131558403;

        public static int ic_splash_line = 2131558404;

        public static int ic_splash_title = 2131558405;

        public static int ic_splash_top = 2131558406;

        public static int ic_splash_top_bg = 2131558407;

        public static int ic_splash_top_text = 2131558408;

        public static int icon_heart_white = 2131558409;

        public static int icon_heart_yellow = 2131558410;

        public static int icon_home = 2131558411;

        public static int icon_home_unselect = 2131558412;

        public static int nav1_1 = 2131558413;

        public static int nav1_2 = 2131558414;

        public static int nav2_1 = 2131558415;

        public static int nav2_2 = 2131558416;

        public static int nav4_1 = 2131558417;

        public static int nav4_2 = 2131558418;

        public static int nav5_1 = 2131558419;

        public static int nav5_2 = 2131558420;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int sound = 2131689473;

        public static int start_green_yellow = 2131689474;

        private raw() {
        }
    }

    public static final class string {

        public static int about_us_email = 2131755035;

        public static int about_us_location = 2131755036;

        public static int about_us_mini = 2131755037;

        public static int about_us_tel = 2131755038;

        public static int about_us_web = 2131755039;

        public static int about_us_wx = 2131755040;

        public static int accept = 2131755041;

        public static int already_expired = 2131755042;

        public static int app_name = 2131755044;

        public static int btn_login = 2131755053;

        public static int cancel = 2131755061;

        public static int come_back = 2131755067;

        public static int comment = 2131755068;

        public static int commit = 2131755069;

        public static int common_permission_access_media_location = 2131755070;

        public static int common_permission_activity_recognition_api29 = 2131755071;

        public static int common_permission_activity_recognition_api30 = 2131755072;

        public static int common_permission_alert = 2131755073;

        public static int common_permission_allow_notifications = 2131755074;

        public static int common_permission_background_default_option_label = 2131755075;

        public static int common_permission_background_location_fail_hint = 2131755076;

        public static int common_permission_background_sensors_fail_hint = 2131755077;

        public static int common_permission_calendar = 2131755078;

        public static int common_permission_call_logs = 2131755079;

        public static int common_permission_camera = 2131755080;

        public static int common_permission_colon = 2131755081;

        public static int common_permission_comma = 2131755082;

        public static int common_permission_contacts = 2131755083;

        public static int common_permission_denied = 2131755084;

        public static int common_permission_fail_assign_hint = 2131755085;

        public static int common_permission_fail_hint = 2131755086;

        public static int common_permission_get_installed_apps = 2131755087;

        public static int common_permission_goto_setting_page = 2131755088;

        public static int common_permission_granted = 2131755089;

        public static int common_permission_image_and_video = 2131755090;

        public static int common_permission_install_unknown_apps = 2131755091;

        public static int common_permission_location = 2131755092;

        public static int common_permission_location_background = 2131755093;

        public static int common_permission_manual_assign_fail_background_location_hint = 2131755094;

        public static int common_permission_manual_assign_fail_hint = 2131755095;

        public static int common_permission_manual_fail_hint = 2131755096;

        public static int common_permission_media_location_hint_fail = 2131755097;

        public static int common_permission_microphone = 2131755098;

        public static int common_permission_modify_system_settings = 2131755099;

        public static int common_permission_music_and_audio = 2131755100;

        public static int common_permission_phone = 2131755101;

        public static int common_permission_post_notifications = 2131755102;

        public static int common_permission_storage = 2131755103;

        public static int common_permission_unknown = 2131755104;

        public static int community_agreement = 2131755105;

        public static int data_1 = 2131755106;

        public static int data_10 = 2131755107;

        public static int data_11 = 2131755108;

        public static int data_12 = 2131755109;

        public static int data_13 = 2131755110;

        public static int data_14 = 2131755111;

        public static int data_15 = 2131755112;

        public static int data_16 = 2131755113;

        public static int data_17 = 2131755114;

        public static int data_18 = 2131755115;

        public static int data_19 = 2131755116;

        public static int data_2 = 2131755117;

        public static int data_20 = 2131755118;

        public static int data_21 = 2131755119;

        public static int data_22 = 2131755120;

        public static int data_23 = 2131755121;

        public static int data_24 = 2131755122;

        public static int data_25 = 2131755123;

        public static int data_26 = 2131755124;

        public static int data_27 = 2131755125;

        public static int data_28 = 2131755126;

        public static int data_29 = 2131755127;

        public static int data_3 = 2131755128;

        public static int data_30 = 2131755129;

        public static int data_31 = 2131755130;

        public static int data_33 = 2131755131;

        public static int data_34 = 2131755132;

        public static int data_35 = 2131755133;

        public static int data_36 = 2131755134;

        public static int data_37 = 2131755135;

        public static int data_38 = 2131755136;

        public static int data_39 = 2131755137;

        public static int data_4 = 2131755138;

        public static int data_40 = 2131755139;

        public static int data_41 = 2131755140;

        public static int data_42 = 2131755141;

        public static int data_43 = 2131755142;

        public static int data_44 = 2131755143;

        public static int data_45 = 2131755144;

        public static int data_46 = 2131755145;

        public static int data_47 = 2131755146;

        public static int data_48 = 2131755147;

        public static int data_49 = 2131755148;

        public static int data_5 = 2131755149;

        public static int data_50 = 2131755150;

        public static int data_51 = 2131755151;

        public static int data_52 = 2131755152;

        public static int data_53 = 2131755153;

        public static int data_54 = 2131755154;

        public static int data_6 = 2131755155;

        public static int data_7 = 2131755156;

        public static int data_8 = 2131755157;

        public static int data_9 = 2131755158;

        public static int delete = 2131755159;

        public static int description = 2131755160;

        public static int display_1 = 2131755161;

        public static int display_10 = 2131755162;

        public static int display_11 = 2131755163;

        public static int display_12 = 2131755164;

        public static int display_2 = 2131755165;

        public static int display_3 = 2131755166;

        public static int display_4 = 2131755167;

        public static int display_5 = 2131755168;

        public static int display_6 = 2131755169;

        public static int display_7 = 2131755170;

        public static int display_8 = 2131755171;

        public static int display_9 = 2131755172;

        public static int display_hi = 2131755173;

        public static int display_welcome = 2131755174;

        public static int fail_background_sensors_hint = 2131755179;

        public static int input_account = 2131755182;

        public static int input_must_flag = 2131755183;

        public static int linshi_1 = 2131755185;

        public static int linshi_10 = 2131755186;

        public static int linshi_11 = 2131755187;

        public static int linshi_12 = 2131755188;

        public static int linshi_13 = 2131755189;

        public static int linshi_14 = 2131755190;

        public static int linshi_15 = 2131755191;

        public static int linshi_16 = 2131755192;

        public static int linshi_17 = 2131755193;

        public static int linshi_18 = 2131755194;

        public static int linshi_19 = 2131755195;

        public static int linshi_2 = 2131755196;

        public static int linshi_20 = 2131755197;

        public static int linshi_21 = 2131755198;

        public static int linshi_22 = 2131755199;

        public static int linshi_23 = 2131755200;

        public static int linshi_3 = 2131755201;

        public static int linshi_4 = 2131755202;

        public static int linshi_5 = 2131755203;

        public static int linshi_7 = 2131755204;

        public static int linshi_8 = 2131755205;

        public static int linshi_9 = 2131755206;

        public static int login_title1 = 2131755210;

        public static int login_title2 = 2131755211;

        public static int look = 2131755212;

        public static int nav_1 = 2131755294;

        public static int nav_2 = 2131755295;

        public static int nav_3 = 2131755296;

        public static int nav_4 = 2131755297;

        public static int nav_5 = 2131755298;

        public static int privacy_policy = 2131755314;

        public static int reject = 2131755391;

        public static int reply = 2131755392;

        public static int schedule = 2131755393;

        public static int srl_footer_failed = 2131755397;

        public static int srl_footer_finish = 2131755398;

        public static int srl_footer_loading = 2131755399;

        public static int srl_footer_nothing = 2131755400;

        public static int srl_footer_pulling = 2131755401;

        public static int srl_footer_refreshing = 2131755402;

        public static int srl_footer_release = 2131755403;

        public static int sure = 2131755413;

        public static int text_agree = 2131755414;

        public static int text_agree_and_go = 2131755415;

        public static int text_and = 2131755416;

        public static int txt_1 = 2131755417;

        public static int txt_10 = 2131755418;

        public static int txt_100 = 2131755419;

        public static int txt_101 = 2131755420;

        public static int txt_102 = 2131755421;

        public static int txt_103 = 2131755422;

        public static int txt_104 = 2131755423;

        public static int txt_105 = 2131755424;

        public static int txt_106 = 2131755425;

        public static int txt_107 = 2131755426;

        public static int txt_108 = 2131755427;

        public static int txt_109 = 2131755428;

        public static int txt_11 = 2131755429;

        public static int txt_110 = 2131755430;

        public static int txt_111 = 2131755431;

        public static int txt_112 = 2131755432;

        public static int txt_113 = 2131755433;

        public static int txt_114 = 2131755434;

        public static int txt_115 = 2131755435;

        public static int txt_116 = 2131755436;

        public static int txt_117 = 2131755437;

        public static int txt_118 = 2131755438;

        public static int txt_119 = 2131755439;

        public static int txt_12 = 2131755440;

        public static int txt_120 = 2131755441;

        public static int txt_121 = 2131755442;

        public static int txt_122 = 2131755443;

        public static int txt_123 = 2131755444;

        public static int txt_124 = 2131755445;

        public static int txt_125 = 2131755446;

        public static int txt_126 = 2131755447;

        public static int txt_127 = 2131755448;

        public static int txt_128 = 2131755449;

        public static int txt_129 = 2131755450;

        public static int txt_13 = 2131755451;

        public static int txt_130 = 2131755452;

        public static int txt_131 = 2131755453;

        public static int txt_132 = 2131755454;

        public static int txt_133 = 2131755455;

        public static int txt_134 = 2131755456;

        public static int txt_135 = 2131755457;

        public static int txt_136 = 2131755458;

        public static int txt_137 = 2131755459;

        public static int txt_138 = 2131755460;

        public static int txt_139 = 2131755461;

        public static int txt_14 = 2131755462;

        public static int txt_140 = 2131755463;

        public static int txt_141 = 2131755464;

        public static int txt_142 = 2131755465;

        public static int txt_143 = 2131755466;

        public static int txt_144 = 2131755467;

        public static int txt_145 = 2131755468;

        public static int txt_146 = 2131755469;

        public static int txt_147 = 2131755470;

        public static int txt_148 = 2131755471;

        public static int txt_149 = 2131755472;

        public static int txt_15 = 2131755473;

        public static int txt_150 = 2131755474;

        public static int txt_151 = 2131755475;

        public static int txt_152 = 2131755476;

        public static int txt_153 = 2131755477;

        public static int txt_154 = 2131755478;

        public static int txt_155 = 2131755479;

        public static int txt_156 = 2131755480;

        public static int txt_157 = 2131755481;

        public static int txt_158 = 2131755482;

        public static int txt_159 = 2131755483;

        public static int txt_16 = 2131755484;

        public static int txt_160 = 2131755485;

        public static int txt_161 = 2131755486;

        public static int txt_162 = 2131755487;

        public static int txt_163 = 2131755488;

        public static int txt_164 = 2131755489;

        public static int txt_165 = 2131755490;

        public static int txt_166 = 2131755491;

        public static int txt_167 = 2131755492;

        public static int txt_168 = 2131755493;

        public static int txt_169 = 2131755494;

        public static int txt_17 = 2131755495;

        public static int txt_170 = 2131755496;

        public static int txt_171 = 2131755497;

        public static int txt_172 = 2131755498;

        public static int txt_173 = 2131755499;

        public static int txt_174 = 2131755500;

        public static int txt_175 = 2131755501;

        public static int txt_176 = 2131755502;

        public static int txt_177 = 2131755503;

        public static int txt_178 = 2131755504;

        public static int txt_179 = 2131755505;

        public static int txt_18 = 2131755506;

        public static int txt_180 = 2131755507;

        public static int txt_181 = 2131755508;

        public static int txt_182 = 2131755509;

        public static int txt_183 = 2131755510;

        public static int txt_184 = 2131755511;

        public static int txt_185 = 2131755512;

        public static int txt_186 = 2131755513;

        public static int txt_187 = 2131755514;

        public static int txt_188 = 2131755515;

        public static int txt_189 = 2131755516;

        public static int txt_19 = 2131755517;

        public static int txt_190 = 2131755518;

        public static int txt_191 = 2131755519;

        public static int txt_192 = 2131755520;

        public static int txt_193 = 2131755521;

        public static int txt_194 = 2131755522;

        public static int txt_195 = 2131755523;

        public static int txt_196 = 2131755524;

        public static int txt_197 = 2131755525;

        public static int txt_198 = 2131755526;

        public static int txt_199 = 2131755527;

        public static int txt_2 = 2131755528;

        public static int txt_20 = 2131755529;

        public static int txt_200 = 2131755530;

        public static int txt_201 = 2131755531;

        public static int txt_202 = 2131755532;

        public static int txt_203 = 2131755533;

        public static int txt_204 = 2131755534;

        public static int txt_205 = 2131755535;

        public static int txt_206 = 2131755536;

        public static int txt_207 = 2131755537;

        public static int txt_208 = 2131755538;

        public static int txt_209 = 2131755539;

        public static int txt_21 = 2131755540;

        public static int txt_210 = 2131755541;

        public static int txt_211 = 2131755542;

        public static int txt_212 = 2131755543;

        public static int txt_213 = 2131755544;

        public static int txt_214 = 2131755545;

        public static int txt_215 = 2131755546;

        public static int txt_216 = 2131755547;

        public static int txt_217 = 2131755548;

        public static int txt_218 = 2131755549;

        public static int txt_219 = 2131755550;

        public static int txt_22 = 2131755551;

        public static int txt_220 = 2131755552;

        public static int txt_221 = 2131755553;

        public static int txt_222 = 2131755554;

        public static int txt_223 = 2131755555;

        public static int txt_224 = 2131755556;

        public static int txt_225 = 2131755557;

        public static int txt_226 = 2131755558;

        public static int txt_227 = 2131755559;

        public static int txt_228 = 2131755560;

        public static int txt_229 = 2131755561;

        public static int txt_23 = 2131755562;

        public static int txt_230 = 2131755563;

        public static int txt_231 = 2131755564;

        public static int txt_232 = 2131755565;

        public static int txt_233 = 2131755566;

        public static int txt_234 = 2131755567;

        public static int txt_235 = 2131755568;

        public static int txt_236 = 2131755569;

        public static int txt_237 = 2131755570;

        public static int txt_238 = 2131755571;

        public static int txt_239 = 2131755572;

        public static int txt_24 = 2131755573;

        public static int txt_240 = 2131755574;

        public static int txt_241 = 2131755575;

        public static int txt_242 = 2131755576;

        public static int txt_243 = 2131755577;

        public static int txt_244 = 2131755578;

        public static int txt_245 = 2131755579;

        public static int txt_246 = 2131755580;

        public static int txt_247 = 2131755581;

        public static int txt_248 = 2131755582;

        public static int txt_249 = 2131755583;

        public static int txt_25 = 2131755584;

        public static int txt_250 = 2131755585;

        public static int txt_251 = 2131755586;

        public static int txt_252 = 2131755587;

        public static int txt_253 = 2131755588;

        public static int txt_254 = 2131755589;

        public static int txt_255 = 2131755590;

        public static int txt_256 = 2131755591;

        public static int txt_257 = 2131755592;

        public static int txt_258 = 2131755593;

        public static int txt_259 = 2131755594;

        public static int txt_26 = 2131755595;

        public static int txt_260 = 2131755596;

        public static int txt_261 = 2131755597;

        public static int txt_262 = 2131755598;

        public static int txt_263 = 2131755599;

        public static int txt_264 = 2131755600;

        public static int txt_265 = 2131755601;

        public static int txt_266 = 2131755602;

        public static int txt_267 = 2131755603;

        public static int txt_268 = 2131755604;

        public static int txt_269 = 2131755605;

        public static int txt_27 = 2131755606;

        public static int txt_270 = 2131755607;

        public static int txt_271 = 2131755608;

        public static int txt_272 = 2131755609;

        public static int txt_273 = 2131755610;

        public static int txt_274 = 2131755611;

        public static int txt_275 = 2131755612;

        public static int txt_276 = 2131755613;

        public static int txt_277 = 2131755614;

        public static int txt_278 = 2131755615;

        public static int txt_279 = 2131755616;

        public static int txt_28 = 2131755617;

        public static int txt_280 = 2131755618;

        public static int txt_281 = 2131755619;

        public static int txt_282 = 2131755620;

        public static int txt_283 = 2131755621;

        public static int txt_284 = 2131755622;

        public static int txt_285 = 2131755623;

        public static int txt_286 = 2131755624;

        public static int txt_287 = 2131755625;

        public static int txt_288 = 2131755626;

        public static int txt_289 = 2131755627;

        public static int txt_29 = 2131755628;

        public static int txt_290 = 2131755629;

        public static int txt_291 = 2131755630;

        public static int txt_292 = 2131755631;

        public static int txt_293 = 2131755632;

        public static int txt_294 = 2131755633;

        public static int txt_295 = 2131755634;

        public static int txt_296 = 2131755635;

        public static int txt_297 = 2131755636;

        public static int txt_298 = 2131755637;

        public static int txt_299 = 2131755638;

        public static int txt_3 = 2131755639;

        public static int txt_30 = 2131755640;

        public static int txt_300 = 2131755641;

        public static int txt_301 = 2131755642;

        public static int txt_302 = 2131755643;

        public static int txt_303 = 2131755644;

        public static int txt_304 = 2131755645;

        public static int txt_305 = 2131755646;

        public static int txt_306 = 2131755647;

        public static int txt_307 = 2131755648;

        public static int txt_308 = 2131755649;

        public static int txt_309 = 2131755650;

        public static int txt_31 = 2131755651;

        public static int txt_310 = 2131755652;

        public static int txt_311 = 2131755653;

        public static int txt_312 = 2131755654;

        public static int txt_313 = 2131755655;

        public static int txt_314 = 2131755656;

        public static int txt_315 = 2131755657;

        public static int txt_316 = 2131755658;

        public static int txt_317 = 2131755659;

        public static int txt_318 = 2131755660;

        public static int txt_319 = 2131755661;

        public static int txt_32 = 2131755662;

        public static int txt_320 = 2131755663;

        public static int txt_321 = 2131755664;

        public static int txt_322 = 2131755665;

        public static int txt_323 = 2131755666;

        public static int txt_324 = 2131755667;

        public static int txt_325 = 2131755668;

        public static int txt_326 = 2131755669;

        public static int txt_327 = 2131755670;

        public static int txt_328 = 2131755671;

        public static int txt_329 = 2131755672;

        public static int txt_33 = 2131755673;

        public static int txt_330 = 2131755674;

        public static int txt_331 = 2131755675;

        public static int txt_332 = 2131755676;

        public static int txt_333 = 2131755677;

        public static int txt_334 = 2131755678;

        public static int txt_335 = 2131755679;

        public static int txt_336 = 2131755680;

        public static int txt_337 = 2131755681;

        public static int txt_338 = 2131755682;

        public static int txt_34 = 2131755683;

        public static int txt_35 = 2131755684;

        public static int txt_36 = 2131755685;

        public static int txt_37 = 2131755686;

        public static int txt_38 = 2131755687;

        public static int txt_39 = 2131755688;

        public static int txt_4 = 2131755689;

        public static int txt_40 = 2131755690;

        public static int txt_41 = 2131755691;

        public static int txt_42 = 2131755692;

        public static int txt_43 = 2131755693;

        public static int txt_44 = 2131755694;

        public static int txt_45 = 2131755695;

        public static int txt_46 = 2131755696;

        public static int txt_47 = 2131755697;

        public static int txt_48 = 2131755698;

        public static int txt_49 = 2131755699;

        public static int txt_5 = 2131755700;

        public static int txt_50 = 2131755701;

        public static int txt_51 = 2131755702;

        public static int txt_52 = 2131755703;

        public static int txt_53 = 2131755704;

        public static int txt_54 = 2131755705;

        public static int txt_55 = 2131755706;

        public static int txt_56 = 2131755707;

        public static int txt_57 = 2131755708;

        public static int txt_58 = 2131755709;

        public static int txt_59 = 2131755710;

        public static int txt_6 = 2131755711;

        public static int txt_60 = 2131755712;

        public static int txt_61 = 2131755713;

        public static int txt_62 = 2131755714;

        public static int txt_63 = 2131755715;

        public static int txt_64 = 2131755716;

        public static int txt_65 = 2131755717;

        public static int txt_66 = 2131755718;

        public static int txt_67 = 2131755719;

        public static int txt_68 = 2131755720;

        public static int txt_69 = 2131755721;

        public static int txt_7 = 2131755722;

        public static int txt_70 = 2131755723;

        public static int txt_71 = 2131755724;

        public static int txt_72 = 2131755725;

        public static int txt_73 = 2131755726;

        public static int txt_74 = 2131755727;

        public static int txt_75 = 2131755728;

        public static int txt_76 = 2131755729;

        public static int txt_77 = 2131755730;

        public static int txt_78 = 2131755731;

        public static int txt_79 = 2131755732;

        public static int txt_8 = 2131755733;

        public static int txt_80 = 2131755734;

        public static int txt_81 = 2131755735;

        public static int txt_82 = 2131755736;

        public static int txt_83 = 2131755737;

        public static int txt_84 = 2131755738;

        public static int txt_85 = 2131755739;

        public static int txt_86 = 2131755740;

        public static int txt_87 = 2131755741;

        public static int txt_88 = 2131755742;

        public static int txt_89 = 2131755743;

        public static int txt_9 = 2131755744;

        public static int txt_90 = 2131755745;

        public static int txt_91 = 2131755746;

        public static int txt_92 = 2131755747;

        public static int txt_93 = 2131755748;

        public static int txt_94 = 2131755749;

        public static int txt_95 = 2131755750;

        public static int txt_96 = 2131755751;

        public static int txt_97 = 2131755752;

        public static int txt_98 = 2131755753;

        public static int txt_99 = 2131755754;

        public static int txt_left_point = 2131755755;

        public static int user_agreement = 2131755762;

        public static int word_1 = 2131755763;

        public static int word_10 = 2131755764;

        public static int word_100 = 2131755765;

        public static int word_101 = 2131755766;

        public static int word_102 = 2131755767;

        public static int word_103 = 2131755768;

        public static int word_104 = 2131755769;

        public static int word_105 = 2131755770;

        public static int word_106 = 2131755771;

        public static int word_107 = 2131755772;

        public static int word_108 = 2131755773;

        public static int word_109 = 2131755774;

        public static int word_11 = 2131755775;

        public static int word_110 = 2131755776;

        public static int word_111 = 2131755777;

        public static int word_112 = 2131755778;

        public static int word_113 = 2131755779;

        public static int word_114 = 2131755780;

        public static int word_115 = 2131755781;

        public static int word_116 = 2131755782;

        public static int word_117 = 2131755783;

        public static int word_118 = 2131755784;

        public static int word_119 = 2131755785;

        public static int word_12 = 2131755786;

        public static int word_120 = 2131755787;

        public static int word_121 = 2131755788;

        public static int word_122 = 2131755789;

        public static int word_123 = 2131755790;

        public static int word_124 = 2131755791;

        public static int word_125 = 2131755792;

        public static int word_126 = 2131755793;

        public static int word_127 = 2131755794;

        public static int word_128 = 2131755795;

        public static int word_129 = 2131755796;

        public static int word_13 = 2131755797;

        public static int word_130 = 2131755798;

        public static int word_131 = 2131755799;

        public static int word_132 = 2131755800;

        public static int word_133 = 2131755801;

        public static int word_134 = 2131755802;

        public static int word_135 = 2131755803;

        public static int word_136 = 2131755804;

        public static int word_137 = 2131755805;

        public static int word_138 = 2131755806;

        public static int word_139 = 2131755807;

        public static int word_14 = 2131755808;

        public static int word_140 = 2131755809;

        public static int word_141 = 2131755810;

        public static int word_142 = 2131755811;

        public static int word_143 = 2131755812;

        public static int word_144 = 2131755813;

        public static int word_145 = 2131755814;

        public static int word_146 = 2131755815;

        public static int word_147 = 2131755816;

        public static int word_148 = 2131755817;

        public static int word_149 = 2131755818;

        public static int word_15 = 2131755819;

        public static int word_150 = 2131755820;

        public static int word_151 = 2131755821;

        public static int word_152 = 2131755822;

        public static int word_153 = 2131755823;

        public static int word_154 = 2131755824;

        public static int word_155 = 2131755825;

        public static int word_156 = 2131755826;

        public static int word_157 = 2131755827;

        public static int word_158 = 2131755828;

        public static int word_159 = 2131755829;

        public static int word_16 = 2131755830;

        public static int word_160 = 2131755831;

        public static int word_161 = 2131755832;

        public static int word_162 = 2131755833;

        public static int word_163 = 2131755834;

        public static int word_164 = 2131755835;

        public static int word_165 = 2131755836;

        public static int word_166 = 2131755837;

        public static int word_167 = 2131755838;

        public static int word_168 = 2131755839;

        public static int word_169 = 2131755840;

        public static int word_17 = 2131755841;

        public static int word_170 = 2131755842;

        public static int word_171 = 2131755843;

        public static int word_172 = 2131755844;

        public static int word_173 = 2131755845;

        public static int word_174 = 2131755846;

        public static int word_175 = 2131755847;

        public static int word_176 = 2131755848;

        public static int word_177 = 2131755849;

        public static int word_178 = 2131755850;

        public static int word_179 = 2131755851;

        public static int word_18 = 2131755852;

        public static int word_180 = 2131755853;

        public static int word_181 = 2131755854;

        public static int word_182 = 2131755855;

        public static int word_183 = 2131755856;

        public static int word_184 = 2131755857;

        public static int word_185 = 2131755858;

        public static int word_186 = 2131755859;

        public static int word_187 = 2131755860;

        public static int word_188 = 2131755861;

        public static int word_189 = 2131755862;

        public static int word_19 = 2131755863;

        public static int word_190 = 2131755864;

        public static int word_191 = 2131755865;

        public static int word_192 = 2131755866;

        public static int word_193 = 2131755867;

        public static int word_194 = 2131755868;

        public static int word_195 = 2131755869;

        public static int word_196 = 2131755870;

        public static int word_197 = 2131755871;

        public static int word_198 = 2131755872;

        public static int word_199 = 2131755873;

        public static int word_2 = 2131755874;

        public static int word_20 = 2131755875;

        public static int word_200 = 2131755876;

        public static int word_201 = 2131755877;

        public static int word_202 = 2131755878;

        public static int word_203 = 2131755879;

        public static int word_204 = 2131755880;

        public static int word_205 = 2131755881;

        public static int word_206 = 2131755882;

        public static int word_207 = 2131755883;

        public static int word_208 = 2131755884;

        public static int word_209 = 2131755885;

        public static int word_21 = 2131755886;

        public static int word_210 = 2131755887;

        public static int word_211 = 2131755888;

        public static int word_212 = 2131755889;

        public static int word_213 = 2131755890;

        public static int word_214 = 2131755891;

        public static int word_215 = 2131755892;

        public static int word_216 = 2131755893;

        public static int word_217 = 2131755894;

        public static int word_218 = 2131755895;

        public static int word_219 = 2131755896;

        public static int word_22 = 2131755897;

        public static int word_220 = 2131755898;

        public static int word_221 = 2131755899;

        public static int word_222 = 2131755900;

        public static int word_223 = 2131755901;

        public static int word_224 = 2131755902;

        public static int word_225 = 2131755903;

        public static int word_226 = 2131755904;

        public static int word_227 = 2131755905;

        public static int word_228 = 2131755906;

        public static int word_229 = 2131755907;

        public static int word_23 = 2131755908;

        public static int word_230 = 2131755909;

        public static int word_231 = 2131755910;

        public static int word_232 = 2131755911;

        public static int word_233 = 2131755912;

        public static int word_234 = 2131755913;

        public static int word_235 = 2131755914;

        public static int word_236 = 2131755915;

        public static int word_237 = 2131755916;

        public static int word_238 = 2131755917;

        public static int word_239 = 2131755918;

        public static int word_24 = 2131755919;

        public static int word_240 = 2131755920;

        public static int word_241 = 2131755921;

        public static int word_242 = 2131755922;

        public static int word_243 = 2131755923;

        public static int word_244 = 2131755924;

        public static int word_245 = 2131755925;

        public static int word_246 = 2131755926;

        public static int word_247 = 2131755927;

        public static int word_248 = 2131755928;

        public static int word_249 = 2131755929;

        public static int word_25 = 2131755930;

        public static int word_250 = 2131755931;

        public static int word_251 = 2131755932;

        public static int word_252 = 2131755933;

        public static int word_253 = 2131755934;

        public static int word_254 = 2131755935;

        public static int word_255 = 2131755936;

        public static int word_256 = 2131755937;

        public static int word_257 = 2131755938;

        public static int word_258 = 2131755939;

        public static int word_259 = 2131755940;

        public static int word_26 = 2131755941;

        public static int word_260 = 2131755942;

        public static int word_261 = 2131755943;

        public static int word_262 = 2131755944;

        public static int word_263 = 2131755945;

        public static int word_264 = 2131755946;

        public static int word_265 = 2131755947;

        public static int word_266 = 2131755948;

        public static int word_267 = 2131755949;

        public static int word_268 = 2131755950;

        public static int word_269 = 2131755951;

        public static int word_27 = 2131755952;

        public static int word_270 = 2131755953;

        public static int word_271 = 2131755954;

        public static int word_272 = 2131755955;

        public static int word_273 = 2131755956;

        public static int word_274 = 2131755957;

        public static int word_275 = 2131755958;

        public static int word_276 = 2131755959;

        public static int word_277 = 2131755960;

        public static int word_278 = 2131755961;

        public static int word_279 = 2131755962;

        public static int word_28 = 2131755963;

        public static int word_280 = 2131755964;

        public static int word_281 = 2131755965;

        public static int word_282 = 2131755966;

        public static int word_283 = 2131755967;

        public static int word_284 = 2131755968;

        public static int word_285 = 2131755969;

        public static int word_286 = 2131755970;

        public static int word_287 = 2131755971;

        public static int word_288 = 2131755972;

        public static int word_289 = 2131755973;

        public static int word_29 = 2131755974;

        public static int word_290 = 2131755975;

        public static int word_291 = 2131755976;

        public static int word_292 = 2131755977;

        public static int word_293 = 2131755978;

        public static int word_294 = 2131755979;

        public static int word_295 = 2131755980;

        public static int word_296 = 2131755981;

        public static int word_297 = 2131755982;

        public static int word_298 = 2131755983;

        public static int word_299 = 2131755984;

        public static int word_3 = 2131755985;

        public static int word_30 = 2131755986;

        public static int word_300 = 2131755987;

        public static int word_301 = 2131755988;

        public static int word_302 = 2131755989;

        public static int word_303 = 2131755990;

        public static int word_304 = 2131755991;

        public static int word_305 = 2131755992;

        public static int word_306 = 2131755993;

        public static int word_307 = 2131755994;

        public static int word_308 = 2131755995;

        public static int word_309 = 2131755996;

        public static int word_31 = 2131755997;

        public static int word_310 = 2131755998;

        public static int word_311 = 2131755999;

        public static int word_312 = 2131756000;

        public static int word_313 = 2131756001;

        public static int word_314 = 2131756002;

        public static int word_315 = 2131756003;

        public static int word_316 = 2131756004;

        public static int word_317 = 2131756005;

        public static int word_318 = 2131756006;

        public static int word_319 = 2131756007;

        public static int word_32 = 2131756008;

        public static int word_320 = 2131756009;

        public static int word_321 = 2131756010;

        public static int word_322 = 2131756011;

        public static int word_323 = 2131756012;

        public static int word_324 = 2131756013;

        public static int word_325 = 2131756014;

        public static int word_326 = 2131756015;

        public static int word_327 = 2131756016;

        public static int word_328 = 2131756017;

        public static int word_329 = 2131756018;

        public static int word_33 = 2131756019;

        public static int word_330 = 2131756020;

        public static int word_34 = 2131756021;

        public static int word_35 = 2131756022;

        public static int word_36 = 2131756023;

        public static int word_37 = 2131756024;

        public static int word_38 = 2131756025;

        public static int word_39 = 2131756026;

        public static int word_4 = 2131756027;

        public static int word_40 = 2131756028;

        public static int word_41 = 2131756029;

        public static int word_42 = 2131756030;

        public static int word_43 = 2131756031;

        public static int word_44 = 2131756032;

        public static int word_45 = 2131756033;

        public static int word_46 = 2131756034;

        public static int word_47 = 2131756035;

        public static int word_48 = 2131756036;

        public static int word_49 = 2131756037;

        public static int word_5 = 2131756038;

        public static int word_50 = 2131756039;

        public static int word_51 = 2131756040;

        public static int word_52 = 2131756041;

        public static int word_53 = 2131756042;

        public static int word_54 = 2131756043;

        public static int word_55 = 2131756044;

        public static int word_56 = 2131756045;

        public static int word_57 = 2131756046;

        public static int word_58 = 2131756047;

        public static int word_59 = 2131756048;

        public static int word_6 = 2131756049;

        public static int word_60 = 2131756050;

        public static int word_61 = 2131756051;

        public static int word_62 = 2131756052;

        public static int word_63 = 2131756053;

        public static int word_64 = 2131756054;

        public static int word_65 = 2131756055;

        public static int word_66 = 2131756056;

        public static int word_67 = 2131756057;

        public static int word_68 = 2131756058;

        public static int word_69 = 2131756059;

        public static int word_7 = 2131756060;

        public static int word_70 = 2131756061;

        public static int word_71 = 2131756062;

        public static int word_72 = 2131756063;

        public static int word_73 = 2131756064;

        public static int word_74 = 2131756065;

        public static int word_75 = 2131756066;

        public static int word_76 = 2131756067;

        public static int word_77 = 2131756068;

        public static int word_78 = 2131756069;

        public static int word_79 = 2131756070;

        public static int word_8 = 2131756071;

        public static int word_80 = 2131756072;

        public static int word_81 = 2131756073;

        public static int word_82 = 2131756074;

        public static int word_83 = 2131756075;

        public static int word_84 = 2131756076;

        public static int word_85 = 2131756077;

        public static int word_86 = 2131756078;

        public static int word_87 = 2131756079;

        public static int word_88 = 2131756080;

        public static int word_89 = 2131756081;

        public static int word_9 = 2131756082;

        public static int word_90 = 2131756083;

        public static int word_91 = 2131756084;

        public static int word_92 = 2131756085;

        public static int word_93 = 2131756086;

        public static int word_94 = 2131756087;

        public static int word_95 = 2131756088;

        public static int word_96 = 2131756089;

        public static int word_97 = 2131756090;

        public static int word_98 = 2131756091;

        public static int word_99 = 2131756092;

        private string() {
        }
    }

    public static final class style {

        public static int AppBottomNavigation = 2131820553;

        public static int AppTheme_NoActionBar_FullScreen = 2131820554;

        public static int BaseDialog = 2131820822;

        public static int Base_Theme_Mobile = 2131820662;

        public static int BottomSheetDialog = 2131820823;

        public static int CenteredCheckBox = 2131820827;

        public static int Cgy_RecyclerView = 2131820828;

        public static int Cgy_TabLayout_NoIndicator = 2131820829;

        public static int DialogAnimation = 2131820831;

        public static int DialogScaleAnimation = 2131820832;

        public static int Dialog_Animation = 2131820830;

        public static int Dialog_Fullscreen = 2131820833;

        public static int MyAppTheme = 2131820854;

        public static int MyDialog = 2131820855;

        public static int MyTheme = 2131820856;

        public static int TabTextAppearance = 2131820930;

        public static int aliyun_seekbar = 2131821597;

        public static int appLication = 2131821598;

        public static int bottomSheetStyleWrapper = 2131821604;

        public static int cgy_line_333333_H = 2131821605;

        public static int cgy_line_393935_H = 2131821606;

        public static int cgy_progress = 2131821607;

        public static int clickBackgroundBorderless = 2131821608;

        public static int dialog50 = 2131821610;

        public static int dialog_no_shadow = 2131821611;

        public static int dialog_style = 2131821612;

        public static int input_dialog_style = 2131821613;

        private style() {
        }
    }

    public static final class styleable {

        public static int CircleImageViewWithBorder_borderColor = 0;
        public static int CircleImageViewWithBorder_borderWidth = 1;
        public static int CircleImageViewWithBorder_fillColor = 2;
        public static int CircleImageViewWithBorder_src = 3;
        public static int CircleImageViewWithBorder_text = 4;
        public static int[] CircleImageViewWithBorder = new int[]{
                R.attr.borderColor,
                R.attr.borderWidth,
                R.attr.fillColor,
                R.attr.src,
                R.attr.text
        };

        public static int CirclePercentBar_arcColor = 0;
        public static int CirclePercentBar_arcEndColor = 1;
        public static int CirclePercentBar_arcStartColor = 2;
        public static int CirclePercentBar_arcWidth = 3;
        public static int CirclePercentBar_centerTextColor = 4;
        public static int CirclePercentBar_centerTextSize = 5;
        public static int CirclePercentBar_circleRadiusBar = 6;
        public static int[] CirclePercentBar = new int[]{
                R.attr.arcColor,
                R.attr.arcEndColor,
                R.attr.arcStartColor,
                R.attr.arcWidth,
                R.attr.centerTextColor,
                R.attr.centerTextSize,
                R.attr.circleRadiusBar
        };

        public static int ClassicsFooter_srlAccentColor = 0;
        public static int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        public static int ClassicsFooter_srlDrawableArrow = 2;
        public static int ClassicsFooter_srlDrawableArrowSize = 3;
        public static int ClassicsFooter_srlDrawableMarginRight = 4;
        public static int ClassicsFooter_srlDrawableProgress = 5;
        public static int ClassicsFooter_srlDrawableProgressSize = 6;
        public static int ClassicsFooter_srlDrawableSize = 7;
        public static int ClassicsFooter_srlFinishDuration = 8;
        public static int ClassicsFooter_srlPrimaryColor = 9;
        public static int ClassicsFooter_srlTextFailed = 10;
        public static int ClassicsFooter_srlTextFinish = 11;
        public static int ClassicsFooter_srlTextLoading = 12;
        public static int ClassicsFooter_srlTextNothing = 13;
        public static int ClassicsFooter_srlTextPulling = 14;
        public static int ClassicsFooter_srlTextRefreshing = 15;
        public static int ClassicsFooter_srlTextRelease = 16;
        public static int ClassicsFooter_srlTextSizeTitle = 17;
        public static int[] ClassicsFooter = new int[]{
                R.attr.srlAccentColor,
                R.attr.srlClassicsSpinnerStyle,
                R.attr.srlDrawableArrow,
                R.attr.srlDrawableArrowSize,
                R.attr.srlDrawableMarginRight,
                R.attr.srlDrawableProgress,
                R.attr.srlDrawableProgressSize,
                R.attr.srlDrawableSize,
                R.attr.srlFinishDuration,
                R.attr.srlPrimaryColor,
                R.attr.srlTextFailed,
                R.attr.srlTextFinish,
                R.attr.srlTextLoading,
                R.attr.srlTextNothing,
                R.attr.srlTextPulling,
                R.attr.srlTextRefreshing,
                R.attr.srlTextRelease,
                R.attr.srlTextSizeTitle
        };

        public static int CustomButton_button_color = 0;
        public static int CustomButton_button_distance = 1;
        public static int CustomButton_button_image = 2;
        public static int CustomButton_button_image_color = 3;
        public static int CustomButton_button_image_width = 4;
        public static int CustomButton_button_num = 5;
        public static int CustomButton_button_size = 6;
        public static int[] CustomButton = new int[]{
                R.attr.button_color,
                R.attr.button_distance,
                R.attr.button_image,
                R.attr.button_image_color,
                R.attr.button_image_width,
                R.attr.button_num,
                R.attr.button_size
        };

        public static int DatePicker_picker_select_textColor = 0;
        public static int DatePicker_picker_split = 1;
        public static int DatePicker_picker_split_height = 2;
        public static int DatePicker_picker_text_color = 3;
        public static int[] DatePicker = new int[]{
                R.attr.picker_select_textColor,
                R.attr.picker_split,
                R.attr.picker_split_height,
                R.attr.picker_text_color
        };

        public static int DragScrollDetailsLayout_default_panel = 0;
        public static int DragScrollDetailsLayout_duration = 1;
        public static int DragScrollDetailsLayout_percent = 2;
        public static int[] DragScrollDetailsLayout = new int[]{
                R.attr.default_panel,
                R.attr.duration,
                R.attr.percent
        };

        public static int EvaluateStart_emptyStar = 0;
        public static int EvaluateStart_filledStar = 1;
        public static int EvaluateStart_halfStar = 2;
        public static int EvaluateStart_isIndicator = 3;
        public static int EvaluateStart_rating = 4;
        public static int EvaluateStart_starCount = 5;
        public static int EvaluateStart_starSize = 6;
        public static int EvaluateStart_starSpacing = 7;
        public static int[] EvaluateStart = new int[]{
                R.attr.emptyStar,
                R.attr.filledStar,
                R.attr.halfStar,
                R.attr.isIndicator,
                R.attr.rating,
                R.attr.starCount,
                R.attr.starSize,
                R.attr.starSpacing
        };

        public static int ExpandableTextView_btnColor = 0;
        public static int ExpandableTextView_contentColor = 1;
        public static int ExpandableTextView_mMaxLine = 2;
        public static int ExpandableTextView_txtSize = 3;
        public static int[] ExpandableTextView = new int[]{
                R.attr.btnColor,
                R.attr.contentColor,
                R.attr.mMaxLine,
                R.attr.txtSize
        };

        public static int ImageBlur_image_blur = 0;
        public static int ImageBlur_image_src = 1;
        public static int[] ImageBlur = new int[]{
                R.attr.image_blur,
                R.attr.image_src
        };

        public static int LikeView_backgroundCircleDiameter = 0;
        public static int LikeView_bitmap = 1;
        public static int LikeView_bitmapHeight = 2;
        public static int LikeView_bitmapWidth = 3;
        public static int LikeView_circleColor = 4;
        public static int LikeView_dotNum = 5;
        public static int[] LikeView = new int[]{
                R.attr.backgroundCircleDiameter,
                R.attr.bitmap,
                R.attr.bitmapHeight,
                R.attr.bitmapWidth,
                R.attr.circleColor,
                R.attr.dotNum
        };

        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int[] MsgView = new int[]{
                R.attr.mv_backgroundColor,
                R.attr.mv_cornerRadius,
                R.attr.mv_isRadiusHalfHeight,
                R.attr.mv_isWidthHeightEqual,
                R.attr.mv_strokeColor,
                R.attr.mv_strokeWidth
        };

        public static int ProgressWheel_barColor = 0;
        public static int ProgressWheel_barSpinCycleTime = 1;
        public static int ProgressWheel_barWidth = 2;
        public static int ProgressWheel_circleRadius = 3;
        public static int ProgressWheel_fillRadius = 4;
        public static int ProgressWheel_progressIndeterminate = 5;
        public static int ProgressWheel_rimColor = 6;
        public static int ProgressWheel_rimWidth = 7;
        public static int ProgressWheel_spinSpeed = 8;
        public static int[] ProgressWheel = new int[]{
                R.attr.barColor,
                R.attr.barSpinCycleTime,
                R.attr.barWidth,
                R.attr.circleRadius,
                R.attr.fillRadius,
                R.attr.progressIndeterminate,
                R.attr.rimColor,
                R.attr.rimWidth,
                R.attr.spinSpeed
        };

        public static int RCAttrs_clip_background = 0;
        public static int RCAttrs_round_as_circle = 1;
        public static int RCAttrs_round_corner = 2;
        public static int RCAttrs_round_corner_bottom_left = 3;
        public static int RCAttrs_round_corner_bottom_right = 4;
        public static int RCAttrs_round_corner_top_left = 5;
        public static int RCAttrs_round_corner_top_right = 6;
        public static int RCAttrs_stroke_color = 7;
        public static int RCAttrs_stroke_width = 8;
        public static int[] RCAttrs = new int[]{
                R.attr.clip_background,
                R.attr.round_as_circle,
                R.attr.round_corner,
                R.attr.round_corner_bottom_left,
                R.attr.round_corner_bottom_right,
                R.attr.round_corner_top_left,
                R.attr.round_corner_top_right,
                R.attr.stroke_color,
                R.attr.stroke_width
        };

        public static int RealtimeBlurView_realtimeBlurRadius = 0;
        public static int RealtimeBlurView_realtimeDownsampleFactor = 1;
        public static int RealtimeBlurView_realtimeOverlayColor = 2;
        public static int[] RealtimeBlurView = new int[]{
                R.attr.realtimeBlurRadius,
                R.attr.realtimeDownsampleFactor,
                R.attr.realtimeOverlayColor
        };

        public static int SlidingTabLayout_tl_divider_color = 0;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;
        public static int[] SlidingTabLayout = new int[]{
                R.attr.tl_divider_color,
                R.attr.tl_divider_padding,
                R.attr.tl_divider_width,
                R.attr.tl_indicator_color,
                R.attr.tl_indicator_corner_radius,
                R.attr.tl_indicator_gravity,
                R.attr.tl_indicator_height,
                R.attr.tl_indicator_margin_bottom,
                R.attr.tl_indicator_margin_left,
                R.attr.tl_indicator_margin_right,
                R.attr.tl_indicator_margin_top,
                R.attr.tl_indicator_style,
                R.attr.tl_indicator_width,
                R.attr.tl_indicator_width_equal_title,
                R.attr.tl_tab_padding,
                R.attr.tl_tab_space_equal,
                R.attr.tl_tab_width,
                R.attr.tl_textAllCaps,
                R.attr.tl_textBold,
                R.attr.tl_textSelectColor,
                R.attr.tl_textUnselectColor,
                R.attr.tl_textsize,
                R.attr.tl_underline_color,
                R.attr.tl_underline_gravity,
                R.attr.tl_underline_height
        };

        public static int SwitchButton_sb_background = 0;
        public static int SwitchButton_sb_border_width = 1;
        public static int SwitchButton_sb_button_color = 2;
        public static int SwitchButton_sb_checked = 3;
        public static int SwitchButton_sb_checked_color = 4;
        public static int SwitchButton_sb_checkedbutton_color = 5;
        public static int SwitchButton_sb_checkline_color = 6;
        public static int SwitchButton_sb_checkline_width = 7;
        public static int SwitchButton_sb_effect_duration = 8;
        public static int SwitchButton_sb_enable_effect = 9;
        public static int SwitchButton_sb_shadow_color = 10;
        public static int SwitchButton_sb_shadow_effect = 11;
        public static int SwitchButton_sb_shadow_offset = 12;
        public static int SwitchButton_sb_shadow_radius = 13;
        public static int SwitchButton_sb_show_indicator = 14;
        public static int SwitchButton_sb_uncheck_color = 15;
        public static int SwitchButton_sb_uncheckbutton_color = 16;
        public static int SwitchButton_sb_uncheckcircle_color = 17;
        public static int SwitchButton_sb_uncheckcircle_radius = 18;
        public static int SwitchButton_sb_uncheckcircle_width = 19;
        public static int[] SwitchButton = new int[]{
                R.attr.sb_background,
                R.attr.sb_border_width,
                R.attr.sb_button_color,
                R.attr.sb_checked,
                R.attr.sb_checked_color,
                R.attr.sb_checkedbutton_color,
                R.attr.sb_checkline_color,
                R.attr.sb_checkline_width,
                R.attr.sb_effect_duration,
                R.attr.sb_enable_effect,
                R.attr.sb_shadow_color,
                R.attr.sb_shadow_effect,
                R.attr.sb_shadow_offset,
                R.attr.sb_shadow_radius,
                R.attr.sb_show_indicator,
                R.attr.sb_uncheck_color,
                R.attr.sb_uncheckbutton_color,
                R.attr.sb_uncheckcircle_color,
                R.attr.sb_uncheckcircle_radius,
                R.attr.sb_uncheckcircle_width
        };

        public static int TabIndicator_pstsDividerColor = 0;
        public static int TabIndicator_pstsDividerPadding = 1;
        public static int TabIndicator_pstsIndicatorColor = 2;
        public static int TabIndicator_pstsIndicatorHeight = 3;
        public static int TabIndicator_pstsScrollOffset = 4;
        public static int TabIndicator_pstsShouldExpand = 5;
        public static int TabIndicator_pstsTabPaddingLeftRight = 6;
        public static int TabIndicator_pstsTextAllCaps = 7;
        public static int TabIndicator_pstsUnderlineColor = 8;
        public static int TabIndicator_pstsUnderlineHeight = 9;
        public static int[] TabIndicator = new int[]{
                R.attr.pstsDividerColor,
                R.attr.pstsDividerPadding,
                R.attr.pstsIndicatorColor,
                R.attr.pstsIndicatorHeight,
                R.attr.pstsScrollOffset,
                R.attr.pstsShouldExpand,
                R.attr.pstsTabPaddingLeftRight,
                R.attr.pstsTextAllCaps,
                R.attr.pstsUnderlineColor,
                R.attr.pstsUnderlineHeight
        };

        public static int TxtImg_TxtImg_image = 0;
        public static int TxtImg_TxtImg_num = 1;
        public static int[] TxtImg = new int[]{
                R.attr.TxtImg_image,
                R.attr.TxtImg_num
        };

        public static int TxtMoreViewH_bottom_item = 0;
        public static int TxtMoreViewH_hide_right_img = 1;
        public static int TxtMoreViewH_txt_color = 2;
        public static int TxtMoreViewH_txt_image = 3;
        public static int TxtMoreViewH_txt_must = 4;
        public static int TxtMoreViewH_txt_num = 5;
        public static int TxtMoreViewH_txt_right = 6;
        public static int TxtMoreViewH_txt_right_color = 7;
        public static int TxtMoreViewH_txt_size = 8;
        public static int[] TxtMoreViewH = new int[]{
                R.attr.bottom_item,
                R.attr.hide_right_img,
                R.attr.txt_color,
                R.attr.txt_image,
                R.attr.txt_must,
                R.attr.txt_num,
                R.attr.txt_right,
                R.attr.txt_right_color,
                R.attr.txt_size
        };

        public static int TxtMoreViewV_v_last_item = 0;
        public static int TxtMoreViewV_v_txt1 = 1;
        public static int TxtMoreViewV_v_txt1_color = 2;
        public static int TxtMoreViewV_v_txt2 = 3;
        public static int TxtMoreViewV_v_txt2_color = 4;
        public static int TxtMoreViewV_v_txt2_img = 5;
        public static int TxtMoreViewV_v_txt2_img_show = 6;
        public static int[] TxtMoreViewV = new int[]{
                R.attr.v_last_item,
                R.attr.v_txt1,
                R.attr.v_txt1_color,
                R.attr.v_txt2,
                R.attr.v_txt2_color,
                R.attr.v_txt2_img,
                R.attr.v_txt2_img_show
        };

        public static int TxtTxtLeftRight_tv1_color = 0;
        public static int TxtTxtLeftRight_tv1_size = 1;
        public static int TxtTxtLeftRight_tv2_color = 2;
        public static int TxtTxtLeftRight_tv2_size = 3;
        public static int TxtTxtLeftRight_txt_tv1 = 4;
        public static int TxtTxtLeftRight_txt_tv2 = 5;
        public static int[] TxtTxtLeftRight = new int[]{
                R.attr.tv1_color,
                R.attr.tv1_size,
                R.attr.tv2_color,
                R.attr.tv2_size,
                R.attr.txt_tv1,
                R.attr.txt_tv2
        };

        public static int WheelTimerStyle_timeMode = 0;
        public static int[] WheelTimerStyle = new int[]{
                R.attr.timeMode
        };

        public static int customRadiobutton_button_bool = 0;
        public static int customRadiobutton_button_text = 1;
        public static int[] customRadiobutton = new int[]{
                R.attr.button_bool,
                R.attr.button_text
        };

        public static int ringview_half_can_scroll_rh = 0;
        public static int ringview_half_image_angle_rh = 1;
        public static int ringview_half_image_padding_rh = 2;
        public static int ringview_half_in_circle_color_rh = 3;
        public static int ringview_half_in_circle_width_rh = 4;
        public static int ringview_half_is_right_select_icon_rh = 5;
        public static int ringview_half_list_rh = 6;
        public static int ringview_half_max_speed_rh = 7;
        public static int ringview_half_min_speed_rh = 8;
        public static int ringview_half_out_circle_color_rh = 9;
        public static int ringview_half_out_circle_width_rh = 10;
        public static int[] ringview_half = new int[]{
                R.attr.can_scroll_rh,
                R.attr.image_angle_rh,
                R.attr.image_padding_rh,
                R.attr.in_circle_color_rh,
                R.attr.in_circle_width_rh,
                R.attr.is_right_select_icon_rh,
                R.attr.list_rh,
                R.attr.max_speed_rh,
                R.attr.min_speed_rh,
                R.attr.out_circle_color_rh,
                R.attr.out_circle_width_rh
        };

        public static int roundedimageview_border_inside_color = 0;
        public static int roundedimageview_border_outside_color = 1;
        public static int roundedimageview_border_thickness = 2;
        public static int[] roundedimageview = new int[]{
                R.attr.border_inside_color,
                R.attr.border_outside_color,
                R.attr.border_thickness
        };

        public static int scaling_text_view_content_text = 0;
        public static int[] scaling_text_view = new int[]{
                R.attr.content_text
        };


        private styleable() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2131951616;

        public static int data_extraction_rules = 2131951617;

        public static int filepaths = 2131951618;

        public static int network_config = 2131951619;

        private xml() {
        }
    }
}
