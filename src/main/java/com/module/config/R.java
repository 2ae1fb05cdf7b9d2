package com.module.config;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_animation = 0x7f04000c;

    public static final int click_button = 0x7f040019;

    public static final int top_animation = 0x7f040035;

    private anim() {
    }
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static final int preloaded_fonts = 0x7f030006;

    private array() {
    }
  }

  public static final class attr {
    public static final int borderAlpha = 0x7f0100a7;

    public static final int borderColor = 0x7f0100a8;

    public static final int bringToFrontCurrentSticker = 0x7f0100bf;

    public static final int showBorder = 0x7f01046b;

    public static final int showIcons = 0x7f01046e;

    private attr() {
    }
  }

  public static final class color {
    public static final int black = 0x7f06003f;

    public static final int color_background = 0x7f060053;

    public static final int color_background_dialog = 0x7f060054;

    public static final int color_black_50 = 0x7f060055;

    public static final int color_button = 0x7f060056;

    public static final int color_center = 0x7f060057;

    public static final int color_correct = 0x7f060058;

    public static final int color_divider = 0x7f060059;

    public static final int color_end = 0x7f06005a;

    public static final int color_icon = 0x7f06005b;

    public static final int color_shimmer = 0x7f06005c;

    public static final int color_start = 0x7f06005d;

    public static final int color_text = 0x7f06005e;

    public static final int color_text_50 = 0x7f06005f;

    public static final int color_text_default = 0x7f060060;

    public static final int color_toolbar = 0x7f060061;

    public static final int color_transparent = 0x7f060062;

    public static final int color_white_50 = 0x7f060063;

    public static final int purple_200 = 0x7f06035d;

    public static final int purple_500 = 0x7f06035e;

    public static final int purple_700 = 0x7f06035f;

    public static final int teal_200 = 0x7f06036c;

    public static final int teal_700 = 0x7f06036d;

    public static final int white = 0x7f060370;

    private color() {
    }
  }

  public static final class dimen {
    public static final int translate_x_amount = 0x7f070660;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int anime_1 = 0x7f0800b2;

    public static final int bg_btn_cancel = 0x7f08010c;

    public static final int bg_btn_fill_24 = 0x7f08010d;

    public static final int bg_btn_fill_25 = 0x7f08010e;

    public static final int bg_btn_let_start = 0x7f08010f;

    public static final int bg_checkbox = 0x7f080111;

    public static final int bg_dialog = 0x7f080112;

    public static final int bg_dialog2 = 0x7f080113;

    public static final int bg_dialog_trans = 0x7f080114;

    public static final int bg_edit_text = 0x7f080115;

    public static final int bg_item_language = 0x7f080116;

    public static final int bg_item_language_selected = 0x7f080117;

    public static final int bgr_animal = 0x7f080119;

    public static final int bgr_anime = 0x7f08011a;

    public static final int bgr_best_value = 0x7f08011b;

    public static final int bgr_btn_choose_edit_button = 0x7f08011d;

    public static final int bgr_btn_howto = 0x7f08011e;

    public static final int bgr_btn_pink = 0x7f08011f;

    public static final int bgr_btn_small = 0x7f080120;

    public static final int bgr_btn_small_gale = 0x7f080121;

    public static final int bgr_camera = 0x7f080122;

    public static final int bgr_chibi = 0x7f080123;

    public static final int bgr_complete = 0x7f080124;

    public static final int bgr_emoji = 0x7f080125;

    public static final int bgr_food = 0x7f080126;

    public static final int bgr_gallery = 0x7f080127;

    public static final int bgr_gray_edit_button = 0x7f080128;

    public static final int bgr_howto = 0x7f080129;

    public static final int bgr_ic_edit_off = 0x7f08012a;

    public static final int bgr_ic_edit_on = 0x7f08012b;

    public static final int bgr_item_category = 0x7f08012c;

    public static final int bgr_kid = 0x7f08012d;

    public static final int bgr_language_selected = 0x7f08012e;

    public static final int bgr_language_unselected = 0x7f08012f;

    public static final int bgr_meme = 0x7f080130;

    public static final int bgr_not_yet = 0x7f080131;

    public static final int bgr_save = 0x7f080132;

    public static final int bgr_select_favorite = 0x7f080133;

    public static final int bgr_share = 0x7f080134;

    public static final int bgr_sketch_large = 0x7f080135;

    public static final int bgr_trace_large = 0x7f080136;

    public static final int bgr_try_now = 0x7f080137;

    public static final int bgr_unselect_favorite = 0x7f080138;

    public static final int bgr_view_art = 0x7f080139;

    public static final int bgr_warrior = 0x7f08013a;

    public static final int camera_shutter_selector = 0x7f080143;

    public static final int circle_indicator = 0x7f080144;

    public static final int circle_indicator_selected = 0x7f080145;

    public static final int free = 0x7f0801b0;

    public static final int ic_action_search = 0x7f0801b3;

    public static final int ic_arrow_large = 0x7f0801b5;

    public static final int ic_arrow_next = 0x7f0801b6;

    public static final int ic_back = 0x7f0801b7;

    public static final int ic_black_point = 0x7f0801b8;

    public static final int ic_camera_home = 0x7f0801b9;

    public static final int ic_camera_off = 0x7f0801ba;

    public static final int ic_camera_switch = 0x7f0801bb;

    public static final int ic_change_language = 0x7f0801bc;

    public static final int ic_checkbox = 0x7f0801bd;

    public static final int ic_checkbox_selected = 0x7f0801be;

    public static final int ic_close = 0x7f0801c1;

    public static final int ic_color_background = 0x7f0801c2;

    public static final int ic_color_line = 0x7f0801c3;

    public static final int ic_color_off = 0x7f0801c4;

    public static final int ic_delete = 0x7f0801c5;

    public static final int ic_eye_sketch = 0x7f0801c6;

    public static final int ic_favor_animal = 0x7f0801c7;

    public static final int ic_favor_anime = 0x7f0801c8;

    public static final int ic_favor_emoji = 0x7f0801c9;

    public static final int ic_favor_flower = 0x7f0801ca;

    public static final int ic_favor_food = 0x7f0801cb;

    public static final int ic_favor_hot_trend = 0x7f0801cc;

    public static final int ic_favor_kids = 0x7f0801cd;

    public static final int ic_favor_nature = 0x7f0801ce;

    public static final int ic_favor_valentine = 0x7f0801cf;

    public static final int ic_favor_xmas = 0x7f0801d0;

    public static final int ic_favorite_white_24dp = 0x7f0801d1;

    public static final int ic_feedback = 0x7f0801d2;

    public static final int ic_flash_off = 0x7f0801d3;

    public static final int ic_flash_sketch = 0x7f0801d4;

    public static final int ic_flip_off = 0x7f0801d5;

    public static final int ic_flip_sketch = 0x7f0801d6;

    public static final int ic_gallery = 0x7f0801d7;

    public static final int ic_get_vip = 0x7f0801d8;

    public static final int ic_hide_off = 0x7f0801d9;

    public static final int ic_home = 0x7f0801da;

    public static final int ic_infor = 0x7f0801db;

    public static final int ic_language_croatia = 0x7f0801dd;

    public static final int ic_language_czech_republic = 0x7f0801de;

    public static final int ic_language_done = 0x7f0801df;

    public static final int ic_language_dutch = 0x7f0801e0;

    public static final int ic_language_english = 0x7f0801e1;

    public static final int ic_language_filipino = 0x7f0801e2;

    public static final int ic_language_france = 0x7f0801e3;

    public static final int ic_language_german = 0x7f0801e4;

    public static final int ic_language_hindi = 0x7f0801e5;

    public static final int ic_language_indonesian = 0x7f0801e6;

    public static final int ic_language_italian = 0x7f0801e7;

    public static final int ic_language_japan = 0x7f0801e8;

    public static final int ic_language_korean = 0x7f0801e9;

    public static final int ic_language_malay = 0x7f0801ea;

    public static final int ic_language_polish = 0x7f0801eb;

    public static final int ic_language_portugal = 0x7f0801ec;

    public static final int ic_language_russian = 0x7f0801ed;

    public static final int ic_language_serbian = 0x7f0801ee;

    public static final int ic_language_spanish = 0x7f0801ef;

    public static final int ic_language_swedish = 0x7f0801f0;

    public static final int ic_language_turkish = 0x7f0801f1;

    public static final int ic_language_vietnamese = 0x7f0801f2;

    public static final int ic_launcher = 0x7f0801f3;

    public static final int ic_launcher_background = 0x7f0801f4;

    public static final int ic_launcher_foreground = 0x7f0801f5;

    public static final int ic_lock_sketch = 0x7f0801f6;

    public static final int ic_paint_off = 0x7f0801fe;

    public static final int ic_rate_us = 0x7f0801ff;

    public static final int ic_record_sketch = 0x7f080200;

    public static final int ic_save = 0x7f080201;

    public static final int ic_settings = 0x7f080203;

    public static final int ic_share = 0x7f080204;

    public static final int ic_share_for_fr = 0x7f080205;

    public static final int ic_sketch_draw = 0x7f080206;

    public static final int ic_star_empty = 0x7f080207;

    public static final int ic_star_fill = 0x7f080208;

    public static final int ic_switch_camera = 0x7f080209;

    public static final int ic_trace_image = 0x7f08020a;

    public static final int ic_trans_off = 0x7f08020b;

    public static final int ic_trans_on = 0x7f08020c;

    public static final int ic_vip = 0x7f08020d;

    public static final int ic_vip_sketch = 0x7f08020e;

    public static final int img_animal = 0x7f08020f;

    public static final int img_anime = 0x7f080210;

    public static final int img_chibi = 0x7f080211;

    public static final int img_emoji = 0x7f080212;

    public static final int img_exit_app = 0x7f080213;

    public static final int img_feedback = 0x7f080214;

    public static final int img_food = 0x7f080215;

    public static final int img_iap = 0x7f080216;

    public static final int img_kid = 0x7f080217;

    public static final int img_meme = 0x7f080218;

    public static final int img_no_internet = 0x7f080219;

    public static final int img_onboarding_1 = 0x7f08021a;

    public static final int img_onboarding_2 = 0x7f08021b;

    public static final int img_onboarding_3 = 0x7f08021c;

    public static final int img_placeholder = 0x7f08021d;

    public static final int img_star_1 = 0x7f08021e;

    public static final int img_star_2 = 0x7f08021f;

    public static final int img_star_3 = 0x7f080220;

    public static final int img_star_4 = 0x7f080221;

    public static final int img_star_5 = 0x7f080222;

    public static final int img_text_note = 0x7f080223;

    public static final int img_warrior = 0x7f080224;

    public static final int intro_1 = 0x7f080225;

    public static final int intro_2 = 0x7f080226;

    public static final int intro_3 = 0x7f080227;

    public static final int name_splash = 0x7f0802fd;

    public static final int seekbar_progress = 0x7f08030d;

    public static final int seekbar_thumb2 = 0x7f08030e;

    public static final int shape_background_round = 0x7f08030f;

    public static final int shape_background_round_selected = 0x7f080310;

    public static final int sticker_ic_close_white_18dp = 0x7f080311;

    public static final int sticker_ic_flip_white_18dp = 0x7f080312;

    public static final int sticker_ic_scale_white_18dp = 0x7f080313;

    public static final int sticker_transparent_background = 0x7f080314;

    public static final int switch_off = 0x7f080315;

    public static final int switch_on = 0x7f080316;

    public static final int tick_circle = 0x7f080318;

    private drawable() {
    }
  }

  public static final class font {
    public static final int poppins_bold = 0x7f090001;

    public static final int poppins_medium = 0x7f090002;

    public static final int poppins_regular = 0x7f090003;

    public static final int poppins_semibold = 0x7f090004;

    private font() {
    }
  }

  public static final class id {
    public static final int animClick = 0x7f0a009a;

    public static final int animLoading = 0x7f0a009b;

    public static final int bgBackSketch = 0x7f0a00c8;

    public static final int bgDelete = 0x7f0a00c9;

    public static final int bgSave = 0x7f0a00ca;

    public static final int bgShare = 0x7f0a00cb;

    public static final int bgrItemFavor = 0x7f0a00cc;

    public static final int btnBack = 0x7f0a00da;

    public static final int btnBackPreview = 0x7f0a00db;

    public static final int btnBackSketch = 0x7f0a00dc;

    public static final int btnCamera = 0x7f0a00dd;

    public static final int btnCategoryAnimal = 0x7f0a00de;

    public static final int btnCategoryAnime = 0x7f0a00df;

    public static final int btnCategoryChibi = 0x7f0a00e0;

    public static final int btnCategoryEmoji = 0x7f0a00e1;

    public static final int btnCategoryFood = 0x7f0a00e2;

    public static final int btnCategoryKids = 0x7f0a00e3;

    public static final int btnCategoryMeme = 0x7f0a00e4;

    public static final int btnCategoryWarrior = 0x7f0a00e5;

    public static final int btnChangeLanguageHeader = 0x7f0a00e6;

    public static final int btnColors = 0x7f0a00e7;

    public static final int btnColorsLine = 0x7f0a00e8;

    public static final int btnComplete = 0x7f0a00e9;

    public static final int btnContinue = 0x7f0a00ea;

    public static final int btnDelete = 0x7f0a00eb;

    public static final int btnDone = 0x7f0a00ec;

    public static final int btnFeedbackHeader = 0x7f0a00ed;

    public static final int btnFlash = 0x7f0a00ee;

    public static final int btnFlip = 0x7f0a00ef;

    public static final int btnFlipCamera = 0x7f0a00f0;

    public static final int btnGallery = 0x7f0a00f1;

    public static final int btnHelp = 0x7f0a00f2;

    public static final int btnHide = 0x7f0a00f3;

    public static final int btnHome = 0x7f0a00f4;

    public static final int btnInfor = 0x7f0a00f5;

    public static final int btnInfor2 = 0x7f0a00f6;

    public static final int btnKnow = 0x7f0a00f7;

    public static final int btnLetsStart = 0x7f0a00f8;

    public static final int btnLock = 0x7f0a00f9;

    public static final int btnNotYet = 0x7f0a00fa;

    public static final int btnOriginal = 0x7f0a00fb;

    public static final int btnPayMonthly = 0x7f0a00fc;

    public static final int btnPayOnceTime = 0x7f0a00fd;

    public static final int btnPolicy = 0x7f0a00fe;

    public static final int btnRateHeader = 0x7f0a00ff;

    public static final int btnRecord = 0x7f0a0100;

    public static final int btnSave = 0x7f0a0101;

    public static final int btnSettings = 0x7f0a0102;

    public static final int btnShare = 0x7f0a0103;

    public static final int btnShareHeader = 0x7f0a0104;

    public static final int btnSketch = 0x7f0a0105;

    public static final int btnSolid = 0x7f0a0106;

    public static final int btnStartNow = 0x7f0a0107;

    public static final int btnTakePhoto = 0x7f0a0108;

    public static final int btnTermCondition = 0x7f0a0109;

    public static final int btnThreshold = 0x7f0a010a;

    public static final int btnTrace = 0x7f0a010b;

    public static final int btnTrial = 0x7f0a010c;

    public static final int btnTryNow = 0x7f0a010d;

    public static final int btnTryNowSmall = 0x7f0a010e;

    public static final int btnViewArt = 0x7f0a010f;

    public static final int btnVip = 0x7f0a0110;

    public static final int btnVipHeader = 0x7f0a0111;

    public static final int btn_feedback = 0x7f0a0112;

    public static final int checkbox_language = 0x7f0a0123;

    public static final int circle_indicator = 0x7f0a0127;

    public static final int cl_root = 0x7f0a0128;

    public static final int container = 0x7f0a0136;

    public static final int detail = 0x7f0a0155;

    public static final int detailPermission = 0x7f0a0157;

    public static final int edtOpacity = 0x7f0a0171;

    public static final int edtTransparent = 0x7f0a0172;

    public static final int edt_feedback = 0x7f0a0173;

    public static final int frameFragmentHelp = 0x7f0a01c6;

    public static final int frameFragmentMain = 0x7f0a01c7;

    public static final int frameFragmentSketch = 0x7f0a01c8;

    public static final int gl_horizontal_50 = 0x7f0a01d2;

    public static final int icArrowSketch = 0x7f0a01e2;

    public static final int icArrowTrace = 0x7f0a01e3;

    public static final int icSketch = 0x7f0a01e4;

    public static final int icTrace = 0x7f0a01e5;

    public static final int icVipIap = 0x7f0a01e6;

    public static final int ic_Transparent = 0x7f0a01e7;

    public static final int ic_alpha = 0x7f0a01e8;

    public static final int ic_arrow1 = 0x7f0a01e9;

    public static final int ic_arrow2 = 0x7f0a01ea;

    public static final int ic_arrow3 = 0x7f0a01eb;

    public static final int ic_arrow4 = 0x7f0a01ec;

    public static final int ic_arrow5 = 0x7f0a01ed;

    public static final int ic_arrow6 = 0x7f0a01ee;

    public static final int ic_arrow7 = 0x7f0a01ef;

    public static final int ic_arrow8 = 0x7f0a01f0;

    public static final int ic_delete = 0x7f0a01f1;

    public static final int ic_save = 0x7f0a01f2;

    public static final int ic_share = 0x7f0a01f3;

    public static final int imgAnime = 0x7f0a01fe;

    public static final int imgArt = 0x7f0a01ff;

    public static final int imgCamera = 0x7f0a0200;

    public static final int imgGallery = 0x7f0a0201;

    public static final int imgIconPermission = 0x7f0a0202;

    public static final int imgItemFavor = 0x7f0a0203;

    public static final int imgListEmpty = 0x7f0a0204;

    public static final int imgPreview = 0x7f0a0205;

    public static final int imgPro = 0x7f0a0206;

    public static final int imgSketch = 0x7f0a0207;

    public static final int imgStart = 0x7f0a0208;

    public static final int imgSuccess = 0x7f0a0209;

    public static final int imgTextNote = 0x7f0a020a;

    public static final int imgTick1 = 0x7f0a020b;

    public static final int imgTick2 = 0x7f0a020c;

    public static final int imgTick3 = 0x7f0a020d;

    public static final int img_animal = 0x7f0a020e;

    public static final int img_chibi = 0x7f0a0210;

    public static final int img_emoji = 0x7f0a0211;

    public static final int img_food = 0x7f0a0212;

    public static final int img_intro_1 = 0x7f0a0213;

    public static final int img_intro_2 = 0x7f0a0214;

    public static final int img_intro_3 = 0x7f0a0215;

    public static final int img_kid = 0x7f0a0216;

    public static final int img_language = 0x7f0a0217;

    public static final int img_meme = 0x7f0a0218;

    public static final int img_splash = 0x7f0a0219;

    public static final int img_warrior = 0x7f0a021a;

    public static final int iv_close = 0x7f0a0228;

    public static final int iv_done = 0x7f0a0229;

    public static final int iv_feedback = 0x7f0a022a;

    public static final int iv_language = 0x7f0a022b;

    public static final int iv_start = 0x7f0a022c;

    public static final int iv_tutorial = 0x7f0a022d;

    public static final int layoutAR = 0x7f0a0232;

    public static final int layoutAlpha = 0x7f0a0233;

    public static final int layoutCam = 0x7f0a0234;

    public static final int layoutCategory = 0x7f0a0235;

    public static final int layoutEdit = 0x7f0a0236;

    public static final int layoutImage = 0x7f0a0237;

    public static final int layoutListEmpty = 0x7f0a0238;

    public static final int layoutPreviewImage = 0x7f0a0239;

    public static final int layoutRW = 0x7f0a023a;

    public static final int layoutSelectPermission = 0x7f0a023b;

    public static final int layoutSelectShowEdit = 0x7f0a023c;

    public static final int layoutSelectTypeEdit = 0x7f0a023d;

    public static final int layoutSketch = 0x7f0a023e;

    public static final int layoutToolBar = 0x7f0a023f;

    public static final int layoutToolTop = 0x7f0a0240;

    public static final int layoutToolbar = 0x7f0a0241;

    public static final int layoutTransparent = 0x7f0a0242;

    public static final int layoutTutorial = 0x7f0a0243;

    public static final int ll_text = 0x7f0a0250;

    public static final int ln_banner = 0x7f0a0251;

    public static final int ln_banner2 = 0x7f0a0252;

    public static final int ln_native = 0x7f0a0253;

    public static final int pb_loading = 0x7f0a0384;

    public static final int point1 = 0x7f0a0389;

    public static final int point2 = 0x7f0a038a;

    public static final int previewView = 0x7f0a038f;

    public static final int progress_bar = 0x7f0a0391;

    public static final int rcvArt = 0x7f0a0399;

    public static final int rcvFavorite = 0x7f0a039a;

    public static final int rcvImageSketch = 0x7f0a039b;

    public static final int rcvTemplates = 0x7f0a039c;

    public static final int rcvTest = 0x7f0a039d;

    public static final int rl_button = 0x7f0a03ad;

    public static final int rl_toolbar = 0x7f0a03ae;

    public static final int rv_language = 0x7f0a03b2;

    public static final int seekbarOpacity = 0x7f0a03d5;

    public static final int seekbarTransparent = 0x7f0a03d6;

    public static final int simpleRatingBar = 0x7f0a03e4;

    public static final int sticker_view = 0x7f0a0408;

    public static final int switchPermissionAR = 0x7f0a040f;

    public static final int switchPermissionCam = 0x7f0a0410;

    public static final int switchPermissionRW = 0x7f0a0411;

    public static final int term_policy = 0x7f0a0420;

    public static final int tick1 = 0x7f0a0435;

    public static final int tick2 = 0x7f0a0436;

    public static final int tick3 = 0x7f0a0437;

    public static final int title = 0x7f0a0439;

    public static final int titleSplash = 0x7f0a043b;

    public static final int title_permission = 0x7f0a043c;

    public static final int toolbarPreview = 0x7f0a0440;

    public static final int toolbarSetting = 0x7f0a0441;

    public static final int toolbarSketch = 0x7f0a0442;

    public static final int tut1 = 0x7f0a044f;

    public static final int tut2 = 0x7f0a0450;

    public static final int tut3 = 0x7f0a0451;

    public static final int tv_content = 0x7f0a0452;

    public static final int tv_continue = 0x7f0a0454;

    public static final int tv_exit = 0x7f0a0455;

    public static final int tv_feedback = 0x7f0a0456;

    public static final int tv_language = 0x7f0a0457;

    public static final int tv_next = 0x7f0a0458;

    public static final int tv_ok = 0x7f0a0459;

    public static final int tv_rate_now = 0x7f0a045b;

    public static final int tv_retry = 0x7f0a045c;

    public static final int tv_title = 0x7f0a045d;

    public static final int tv_title_language = 0x7f0a045e;

    public static final int txtAds = 0x7f0a0460;

    public static final int txtAnimal = 0x7f0a0461;

    public static final int txtAnime = 0x7f0a0462;

    public static final int txtCamera = 0x7f0a0463;

    public static final int txtChibi = 0x7f0a0464;

    public static final int txtChoose = 0x7f0a0465;

    public static final int txtClickTrans = 0x7f0a0466;

    public static final int txtDetail = 0x7f0a0467;

    public static final int txtDetailFavor = 0x7f0a0468;

    public static final int txtEmoji = 0x7f0a0469;

    public static final int txtFood = 0x7f0a046a;

    public static final int txtGallery = 0x7f0a046b;

    public static final int txtItemFavor = 0x7f0a046c;

    public static final int txtKids = 0x7f0a046d;

    public static final int txtKnowMore = 0x7f0a046e;

    public static final int txtListEmpty = 0x7f0a046f;

    public static final int txtMeme = 0x7f0a0470;

    public static final int txtMonthPrice = 0x7f0a0471;

    public static final int txtMonthly = 0x7f0a0472;

    public static final int txtOnce = 0x7f0a0473;

    public static final int txtOncePrice = 0x7f0a0474;

    public static final int txtPay1 = 0x7f0a0475;

    public static final int txtPay2 = 0x7f0a0476;

    public static final int txtPerfect = 0x7f0a0477;

    public static final int txtShareSave = 0x7f0a0478;

    public static final int txtStart = 0x7f0a0479;

    public static final int txtTimeRecord = 0x7f0a047a;

    public static final int txtTitle = 0x7f0a047b;

    public static final int txtTitleFavor = 0x7f0a047c;

    public static final int txtTitlePolicy = 0x7f0a047d;

    public static final int txtTrial = 0x7f0a047e;

    public static final int txtUpload = 0x7f0a047f;

    public static final int txtWarrior = 0x7f0a0480;

    public static final int txt_create_more = 0x7f0a0481;

    public static final int txt_delete = 0x7f0a0482;

    public static final int txt_remove_by = 0x7f0a0483;

    public static final int txt_save = 0x7f0a0484;

    public static final int videoHelp = 0x7f0a048c;

    public static final int view = 0x7f0a048e;

    public static final int view2 = 0x7f0a048f;

    public static final int view_logo = 0x7f0a0490;

    public static final int vp_on_boarding = 0x7f0a0499;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_category_example = 0x7f0d001c;

    public static final int activity_complete = 0x7f0d001d;

    public static final int activity_edit_image_sketch = 0x7f0d001e;

    public static final int activity_edit_image_trace = 0x7f0d001f;

    public static final int activity_favorite = 0x7f0d0020;

    public static final int activity_iapactivity = 0x7f0d0021;

    public static final int activity_language = 0x7f0d0022;

    public static final int activity_main = 0x7f0d0023;

    public static final int activity_on_boarding = 0x7f0d0024;

    public static final int activity_permission = 0x7f0d0025;

    public static final int activity_settings = 0x7f0d0026;

    public static final int activity_splash = 0x7f0d0027;

    public static final int activity_test = 0x7f0d0028;

    public static final int activity_your_art = 0x7f0d0029;

    public static final int dialog_art = 0x7f0d004c;

    public static final int dialog_complete = 0x7f0d004d;

    public static final int dialog_exit_app = 0x7f0d004e;

    public static final int dialog_feedback = 0x7f0d004f;

    public static final int dialog_loading = 0x7f0d0050;

    public static final int dialog_no_internet = 0x7f0d0051;

    public static final int dialog_rate_app = 0x7f0d0052;

    public static final int fragment_camera = 0x7f0d0062;

    public static final int fragment_gallery = 0x7f0d0063;

    public static final int fragment_help = 0x7f0d0064;

    public static final int fragment_introduction = 0x7f0d0065;

    public static final int fragment_sketch_trace_select = 0x7f0d0066;

    public static final int item_ads = 0x7f0d0067;

    public static final int item_favorite = 0x7f0d0068;

    public static final int item_gallery = 0x7f0d0069;

    public static final int item_language = 0x7f0d006a;

    public static final int item_language_new = 0x7f0d006b;

    public static final int item_on_boarding = 0x7f0d006c;

    public static final int item_sketch_default = 0x7f0d006d;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int anim_splash = 0x7f120000;

    public static final int anim_tutorial_click = 0x7f120001;

    public static final int ic_loading_splash = 0x7f120006;

    public static final int instruction = 0x7f120007;

    public static final int intro_sketch = 0x7f120008;

    public static final int loading_image = 0x7f12000b;

    public static final int select = 0x7f12000e;

    public static final int sketch = 0x7f12000f;

    public static final int trace = 0x7f120010;

    public static final int tutorial_trace = 0x7f12000d;

    private raw() {
    }
  }

  public static final class string {
    public static final int _7_days_free_trial = 0x7f130001;

    public static final int animal = 0x7f130054;

    public static final int anime = 0x7f130055;

    public static final int app_name = 0x7f130056;

    public static final int back_sketch = 0x7f130063;

    public static final int best_value = 0x7f130064;

    public static final int camera = 0x7f13006b;

    public static final int change_languages = 0x7f13006f;

    public static final int chibi = 0x7f130073;

    public static final int choose_action_you_want = 0x7f130074;

    public static final int choose_template = 0x7f130075;

    public static final int click_here_to_transparent = 0x7f130077;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130078;

    public static final int complete = 0x7f13008b;

    public static final int congratulations = 0x7f13008c;

    public static final int content_on_boarding_1 = 0x7f13008d;

    public static final int content_on_boarding_2 = 0x7f13008e;

    public static final int content_on_boarding_3 = 0x7f13008f;

    public static final int delete = 0x7f13009b;

    public static final int detail_how_to_sketch = 0x7f13009c;

    public static final int detail_how_to_use = 0x7f13009d;

    public static final int detail_intro_1 = 0x7f13009e;

    public static final int detail_intro_2 = 0x7f13009f;

    public static final int detail_intro_3 = 0x7f1300a0;

    public static final int done = 0x7f1300a1;

    public static final int email_feedback_body = 0x7f1300b3;

    public static final int email_feedback_sent_from = 0x7f1300b4;

    public static final int email_feedback_subject = 0x7f1300b5;

    public static final int emoji = 0x7f1300b6;

    public static final int exit_app_content = 0x7f1300b9;

    public static final int exit_app_title = 0x7f1300ba;

    public static final int failed_to_save = 0x7f1300f3;

    public static final int feedback = 0x7f1300f7;

    public static final int flower = 0x7f1300f8;

    public static final int food = 0x7f1300f9;

    public static final int gallery = 0x7f1300fa;

    public static final int gcm_defaultSenderId = 0x7f1300fb;

    public static final int get_vip_version = 0x7f1300fc;

    public static final int google_api_key = 0x7f1300fd;

    public static final int google_app_id = 0x7f1300fe;

    public static final int google_crash_reporting_api_key = 0x7f1300ff;

    public static final int google_storage_bucket = 0x7f130100;

    public static final int hello_blank_fragment = 0x7f130101;

    public static final int hot_trend = 0x7f130103;

    public static final int how_to = 0x7f130104;

    public static final int how_to_sketch = 0x7f130105;

    public static final int how_to_trace = 0x7f130106;

    public static final int install_application_email = 0x7f130108;

    public static final int introduction = 0x7f13010c;

    public static final int it_s_not_finished_yet = 0x7f13010d;

    public static final int kids = 0x7f13010f;

    public static final int know_more = 0x7f130110;

    public static final int list_image_sample = 0x7f130111;

    public static final int monthly = 0x7f130157;

    public static final int nature = 0x7f130199;

    public static final int once_time = 0x7f1301a7;

    public static final int original = 0x7f1301a8;

    public static final int pay_once_use_forever = 0x7f1301ae;

    public static final int perfect_drawing = 0x7f1301af;

    public static final int project_id = 0x7f1301b1;

    public static final int rate_us_5_star = 0x7f1301b2;

    public static final int remove_all_ads = 0x7f1301b5;

    public static final int remove_all_ads_vip_function = 0x7f1301b6;

    public static final int renew_monthly = 0x7f1301b7;

    public static final int save = 0x7f1301c0;

    public static final int save_and_share_your_friend_now = 0x7f1301c1;

    public static final int saved = 0x7f1301c2;

    public static final int select_photos = 0x7f1301c7;

    public static final int select_templates = 0x7f1301c8;

    public static final int settings = 0x7f1301c9;

    public static final int share = 0x7f1301ca;

    public static final int share_for_friends = 0x7f1301cb;

    public static final int sketch = 0x7f1301ce;

    public static final int sketch_draw = 0x7f1301cf;

    public static final int solid = 0x7f1301d0;

    public static final int start_now = 0x7f1301d1;

    public static final int take_photos = 0x7f1301d3;

    public static final int templates = 0x7f1301d4;

    public static final int text_ads_shown = 0x7f1301d5;

    public static final int text_continue = 0x7f1301d6;

    public static final int text_continue_2 = 0x7f1301d7;

    public static final int text_detail_permission = 0x7f1301d8;

    public static final int text_exit = 0x7f1301d9;

    public static final int text_feedback = 0x7f1301da;

    public static final int text_feedback_content = 0x7f1301db;

    public static final int text_grant_permission = 0x7f1301dc;

    public static final int text_language = 0x7f1301dd;

    public static final int text_let_start = 0x7f1301de;

    public static final int text_loading = 0x7f1301df;

    public static final int text_next = 0x7f1301e0;

    public static final int text_no_internet_connection = 0x7f1301e1;

    public static final int text_no_internet_content = 0x7f1301e2;

    public static final int text_ok = 0x7f1301e3;

    public static final int text_only = 0x7f1301e4;

    public static final int text_permission_1 = 0x7f1301e5;

    public static final int text_permission_2 = 0x7f1301e6;

    public static final int text_permission_3 = 0x7f1301e7;

    public static final int text_permission_content = 0x7f1301e8;

    public static final int text_please_check_internet_connection = 0x7f1301e9;

    public static final int text_policy_iap = 0x7f1301ea;

    public static final int text_privacy_policy = 0x7f1301eb;

    public static final int text_rate_content = 0x7f1301ec;

    public static final int text_rate_now = 0x7f1301ed;

    public static final int text_rate_us = 0x7f1301ee;

    public static final int text_registration_terms = 0x7f1301ef;

    public static final int text_rename_fail = 0x7f1301f0;

    public static final int text_retry = 0x7f1301f1;

    public static final int text_send = 0x7f1301f2;

    public static final int text_storage_permission = 0x7f1301f3;

    public static final int text_term_and_condition = 0x7f1301f4;

    public static final int text_thank_you = 0x7f1301f5;

    public static final int text_title_permission = 0x7f1301f6;

    public static final int threshold = 0x7f1301f7;

    public static final int title_know_more = 0x7f1301f8;

    public static final int title_on_boarding_1 = 0x7f1301f9;

    public static final int title_on_boarding_2 = 0x7f1301fa;

    public static final int title_on_boarding_3 = 0x7f1301fb;

    public static final int trace = 0x7f1301fd;

    public static final int trace_draw = 0x7f1301fe;

    public static final int try_now = 0x7f1301ff;

    public static final int tutorial_anime = 0x7f130200;

    public static final int tutorial_camera = 0x7f130201;

    public static final int tutorial_change_color = 0x7f130202;

    public static final int tutorial_chibi = 0x7f130203;

    public static final int tutorial_click_change_color = 0x7f130204;

    public static final int tutorial_click_change_color_line = 0x7f130205;

    public static final int tutorial_click_flash = 0x7f130206;

    public static final int tutorial_click_flip = 0x7f130207;

    public static final int tutorial_click_hide_edit = 0x7f130208;

    public static final int tutorial_click_lock_image = 0x7f130209;

    public static final int tutorial_click_origin_image = 0x7f13020a;

    public static final int tutorial_click_record_video = 0x7f13020b;

    public static final int tutorial_click_solid = 0x7f13020c;

    public static final int tutorial_click_threshold = 0x7f13020d;

    public static final int tutorial_detail_animal = 0x7f13020e;

    public static final int tutorial_detail_anime = 0x7f13020f;

    public static final int tutorial_detail_camera = 0x7f130210;

    public static final int tutorial_detail_category = 0x7f130211;

    public static final int tutorial_detail_chibi = 0x7f130212;

    public static final int tutorial_detail_emoji = 0x7f130213;

    public static final int tutorial_detail_gallery = 0x7f130214;

    public static final int tutorial_edit_line = 0x7f130215;

    public static final int tutorial_edit_opacity = 0x7f130216;

    public static final int tutorial_emoji = 0x7f130217;

    public static final int tutorial_flash = 0x7f130218;

    public static final int tutorial_flip = 0x7f130219;

    public static final int tutorial_free_vip = 0x7f13021a;

    public static final int tutorial_gallery = 0x7f13021b;

    public static final int tutorial_hide_edit = 0x7f13021c;

    public static final int tutorial_image_main = 0x7f13021d;

    public static final int tutorial_lock_image = 0x7f13021e;

    public static final int tutorial_move_image = 0x7f13021f;

    public static final int tutorial_origin_image = 0x7f130220;

    public static final int tutorial_record_video = 0x7f130221;

    public static final int tutorial_recyclerview_sample = 0x7f130222;

    public static final int tutorial_seekbar_edit_line = 0x7f130223;

    public static final int tutorial_seekbar_edit_opacity = 0x7f130224;

    public static final int tutorial_sketch = 0x7f130225;

    public static final int tutorial_trace = 0x7f130226;

    public static final int tutorial_ạnimal = 0x7f130227;

    public static final int txt_detail_no_internet = 0x7f130228;

    public static final int txt_go_settings = 0x7f130229;

    public static final int txt_whoops = 0x7f13022a;

    public static final int unleash_your_creative_with_ar_sketch = 0x7f13022b;

    public static final int unlimited_generation_of_any_images_by_artificial_intelligence = 0x7f13022c;

    public static final int unlock_all_sketches_for_practice = 0x7f13022d;

    public static final int upload_your_image = 0x7f13022e;

    public static final int valentine = 0x7f13022f;

    public static final int view_your_art_sketch = 0x7f130230;

    public static final int xmas = 0x7f130232;

    public static final int you = 0x7f130233;

    public static final int your_art = 0x7f130234;

    public static final int your_capture = 0x7f130235;

    private string() {
    }
  }

  public static final class style {
    public static final int AdAttribution = 0x7f140000;

    public static final int IconToolbar = 0x7f140160;

    public static final int StyleBottomSheet = 0x7f140202;

    public static final int ThemeBottomSheetDialog = 0x7f1402ec;

    public static final int ThemeDialog = 0x7f1402ed;

    public static final int ThemeDialogExit = 0x7f1402ee;

    public static final int Theme_BaseTemplate = 0x7f140296;

    public static final int Theme_StatusColorApp = 0x7f1402e9;

    public static final int Theme_StatusColorDark = 0x7f1402ea;

    public static final int Theme_StatusWhite = 0x7f1402eb;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] StickerView = { 0x7f0100a7, 0x7f0100a8, 0x7f0100bf, 0x7f01046b, 0x7f01046e };

    public static final int StickerView_borderAlpha = 0;

    public static final int StickerView_borderColor = 1;

    public static final int StickerView_bringToFrontCurrentSticker = 2;

    public static final int StickerView_showBorder = 3;

    public static final int StickerView_showIcons = 4;

    private styleable() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160001;

    public static final int data_extraction_rules = 0x7f160002;

    public static final int network_security_config = 0x7f160005;

    public static final int provider_paths = 0x7f160006;

    private xml() {
    }
  }
}
