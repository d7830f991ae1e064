package com.privivik.pad.desk.app.coloring.book.paint.sketch;

/**
 * Holds the integer ids of the app's views and menu items, keyed by the name given in the resource
 * XML. Each value must equal the id recorded in the app's resource table. If a number here differs
 * from it, findViewById returns null or a different view, and no error is raised at build time.
 * The fields are static but not final, so they are not compile-time constants. Java rejects them
 * as case labels in a switch, so branch on them with if/else. Code that reads them gets the value
 * at run time rather than a copy inlined into the caller.
 */
public final class R$id {
    /**
     * The id layout is 0xPPTTEEEE. Here 0x7f is the package byte of the app's own resources
     * (framework ids use 0x01), 0x0a is the type index every field in this class shares, and
     * 0x000e is the entry index. So 0x7f0a000e is entry 14.
     */
    public static int aboutAppText = 0x7f0a000e;
    public static int app_icon = 0x7f0a0058;
    public static int arrow_anim = 0x7f0a005a;
    public static int avatar = 0x7f0a0062;
    public static int brushTitle = 0x7f0a0076;
    public static int btnAboutApp = 0x7f0a0077;
    public static int btnAddLayer = 0x7f0a0078;
    public static int btnAddSignature = 0x7f0a0079;
    public static int btnAddText = 0x7f0a007a;
    public static int btnBack = 0x7f0a007b;
    public static int btnBrush = 0x7f0a007c;
    public static int btnCamera = 0x7f0a007d;
    public static int btnCancel = 0x7f0a007e;
    public static int btnChangeLang = 0x7f0a007f;
    public static int btnClear = 0x7f0a0080;
    public static int btnClearLayer = 0x7f0a0081;
    public static int btnClose = 0x7f0a0082;
    public static int btnColorPalletPicker = 0x7f0a0083;
    public static int btnColorPicker = 0x7f0a0084;
    public static int btnContact = 0x7f0a0085;
    public static int btnContinue = 0x7f0a0086;
    public static int btnDeleteLayer = 0x7f0a0087;
    public static int btnDuplicateLayer = 0x7f0a0088;
    public static int btnEffect = 0x7f0a0089;
    public static int btnEmail = 0x7f0a008a;
    public static int btnEraser = 0x7f0a008b;
    public static int btnExportAsPDF = 0x7f0a008c;
    public static int btnFollowUs = 0x7f0a008d;
    public static int btnFountain = 0x7f0a008e;
    public static int btnFrame = 0x7f0a008f;
    public static int btnFull = 0x7f0a0090;
    public static int btnGallery = 0x7f0a0091;
    public static int btnGetPremium = 0x7f0a0092;
    public static int btnHelpSupport = 0x7f0a0093;
    public static int btnInstructions = 0x7f0a0094;
    public static int btnLockLayer = 0x7f0a0095;
    public static int btnLogin = 0x7f0a0096;
    public static int btnMarker = 0x7f0a0097;
    public static int btnMore = 0x7f0a0098;
    public static int btnMoreOptions = 0x7f0a0099;
    public static int btnMorePremium = 0x7f0a009a;
    public static int btnMusic = 0x7f0a009b;
    public static int btnNewCanvas = 0x7f0a009c;
    public static int btnNewDoodle = 0x7f0a009d;
    public static int btnNewMandala = 0x7f0a009e;
    public static int btnNewPhoto = 0x7f0a009f;
    public static int btnNext = 0x7f0a00a0;
    public static int btnNotifyAI = 0x7f0a00a1;
    public static int btnNotifyAR = 0x7f0a00a2;
    public static int btnNotifyColouring = 0x7f0a00a3;
    public static int btnNotifyMandala = 0x7f0a00a4;
    public static int btnPastDrawings = 0x7f0a00a5;
    public static int btnPen = 0x7f0a00a6;
    public static int btnPencil = 0x7f0a00a7;
    public static int btnPrint = 0x7f0a00a8;
    public static int btnPrivacy = 0x7f0a00a9;
    public static int btnQuickExport = 0x7f0a00aa;
    public static int btnRateUs = 0x7f0a00ab;
    public static int btnRecord = 0x7f0a00ac;
    public static int btnRecording = 0x7f0a00ad;
    public static int btnRedo = 0x7f0a00ae;
    public static int btnRemoveAds = 0x7f0a00af;
    public static int btnReset = 0x7f0a00b0;
    public static int btnSave = 0x7f0a00b1;
    public static int btnSaveToPhotos = 0x7f0a00b2;
    public static int btnSeeMore = 0x7f0a00b3;
    public static int btnSettings = 0x7f0a00b4;
    public static int btnShare = 0x7f0a00b5;
    public static int btnShareApp = 0x7f0a00b6;
    public static int btnShowHideLayer = 0x7f0a00b7;
    public static int btnSignUpWithGoogle = 0x7f0a00b8;
    public static int btnSignature = 0x7f0a00b9;
    public static int btnSignup = 0x7f0a00ba;
    public static int btnSticker = 0x7f0a00bb;
    public static int btnStock = 0x7f0a00bc;
    public static int btnStopRecording = 0x7f0a00bd;
    public static int btnTakeAPhoto = 0x7f0a00be;
    public static int btnTerms = 0x7f0a00bf;
    public static int btnUndo = 0x7f0a00c0;
    public static int btnWaterBrush = 0x7f0a00c1;
    public static int btnWhatsNew = 0x7f0a00c2;
    /**
     * Names are ordered by raw character code, not case-insensitively. '_' (0x5F) sorts after
     * every uppercase letter and before every lowercase one, so btn_Play follows btnWhatsNew.
     * Values rise with that order: 0x00c2 then 0x00c3.
     */
    public static int btn_Play = 0x7f0a00c3;
    public static int btn_ai_desk = 0x7f0a00c4;
    /**
     * Entry numbers are not contiguous. btn_ai_desk is 0x00c4 and btn_ar_desk is 0x00c8, so no id
     * can be derived by adding or subtracting from a neighbour. Always refer to the field by name.
     */
    public static int btn_ar_desk = 0x7f0a00c8;
    public static int btn_blank_space_filler = 0x7f0a00c9;
    public static int btn_blue = 0x7f0a00ca;
    public static int btn_cancel = 0x7f0a00cb;
    public static int btn_choose_brush = 0x7f0a00cc;
    public static int btn_claim_now = 0x7f0a00cd;
    /**
     * btn_close and btnClose (0x0082) are separate ids with different values. A layout that
     * declares one is not found through the other, so match the spelling used in the XML exactly.
     * The same holds for btn_cancel and btnCancel, btn_next and btnNext, btn_redo and btnRedo,
     * btn_save and btnSave, btn_share and btnShare, btn_undo and btnUndo, and btn_more and
     * btnMore.
     */
    public static int btn_close = 0x7f0a00ce;
    public static int btn_close_sheet = 0x7f0a00cf;
    public static int btn_colouring_desk = 0x7f0a00d0;
    public static int btn_create_new = 0x7f0a00d1;
    public static int btn_create_new_no_drawing = 0x7f0a00d2;
    public static int btn_delete = 0x7f0a00d3;
    public static int btn_doodle_desk = 0x7f0a00d4;
    public static int btn_eraser = 0x7f0a00d5;
    public static int btn_favourite = 0x7f0a00d6;
    public static int btn_get_now = 0x7f0a00d7;
    public static int btn_green = 0x7f0a00d8;
    public static int btn_home = 0x7f0a00d9;
    public static int btn_kids_desk = 0x7f0a00da;
    public static int btn_mandala_desk = 0x7f0a00db;
    public static int btn_more = 0x7f0a00dc;
    public static int btn_new = 0x7f0a00dd;
    public static int btn_next = 0x7f0a00de;
    public static int btn_not_now = 0x7f0a00df;
    public static int btn_offer_pro_banner = 0x7f0a00e0;
    public static int btn_photo_desk = 0x7f0a00e1;
    public static int btn_play_pause = 0x7f0a00e2;
    public static int btn_pro_banner = 0x7f0a00e3;
    public static int btn_rearrange = 0x7f0a00e4;
    public static int btn_redo = 0x7f0a00e5;
    public static int btn_remove_layer = 0x7f0a00e6;
    public static int btn_save = 0x7f0a00e7;
    public static int btn_saved = 0x7f0a00e8;
    public static int btn_share = 0x7f0a00e9;
    public static int btn_sketch_desk = 0x7f0a00ea;
    public static int btn_sound = 0x7f0a00eb;
    public static int btn_submit = 0x7f0a00ec;
    public static int btn_understand = 0x7f0a00ed;
    public static int btn_undo = 0x7f0a00ee;
    public static int cameraGestureLayout = 0x7f0a00f2;
    public static int cardFilter = 0x7f0a00f5;
    public static int cardTitle = 0x7f0a00f6;
    public static int card_drawing = 0x7f0a00f7;
    public static int card_view_new_description = 0x7f0a00f8;
    public static int checkbox = 0x7f0a0108;
    public static int clAnnualPlan = 0x7f0a010d;
    public static int clBottom = 0x7f0a010e;
    public static int clCamera = 0x7f0a010f;
    public static int clColor = 0x7f0a0110;
    public static int clExploreAi = 0x7f0a0111;
    public static int clForeverAccessPlan = 0x7f0a0112;
    public static int clGif = 0x7f0a0113;
    public static int clGlitter = 0x7f0a0114;
    public static int clMain = 0x7f0a0115;
    public static int clMainSalesPage = 0x7f0a0116;
    public static int clOfferSalePage = 0x7f0a0117;
    public static int clPattern = 0x7f0a0118;
    public static int clRecordView = 0x7f0a0119;
    public static int clRotation = 0x7f0a011a;
    public static int clScalingView = 0x7f0a011b;
    public static int clTopView = 0x7f0a011c;
    public static int cl_offer_img = 0x7f0a011d;
    public static int customVerticalSeekBar = 0x7f0a0141;
    public static int cvAIBanner = 0x7f0a0143;
    public static int cvAnnualPlan = 0x7f0a0144;
    public static int cvCard = 0x7f0a0145;
    public static int cvCardView = 0x7f0a0146;
    public static int cvForeverAccessPlan = 0x7f0a0147;
    public static int cvRotation = 0x7f0a0148;
    public static int cvTimer = 0x7f0a0149;
    public static int cvTopic = 0x7f0a014a;
    public static int cvUpload = 0x7f0a014b;
    public static int cv_offer = 0x7f0a014c;
    public static int description = 0x7f0a0157;
    public static int dialog_title = 0x7f0a015e;
    public static int divider = 0x7f0a0167;
    public static int edConfirmPass = 0x7f0a0176;
    public static int edCreatePass = 0x7f0a0177;
    public static int edEmail = 0x7f0a0178;
    public static int edFirstName = 0x7f0a0179;
    public static int edLastName = 0x7f0a017a;
    public static int edName = 0x7f0a017b;
    public static int eraserController = 0x7f0a0187;
    /**
     * The five eraser sizes happen to be consecutive, 0x0188 to 0x018c, only because nothing else
     * sorts between their names. A new id such as eraser_size_10 would sort between _1 and _2 and
     * break the run. Any code that steps from eraser_size_1 by one would then reach the wrong
     * view. The fountain_size, pen_size and pencil_size groups follow the same rule.
     */
    public static int eraser_size_1 = 0x7f0a0188;
    public static int eraser_size_2 = 0x7f0a0189;
    public static int eraser_size_3 = 0x7f0a018a;
    public static int eraser_size_4 = 0x7f0a018b;
    public static int eraser_size_5 = 0x7f0a018c;
    public static int etPdfName = 0x7f0a018d;
    public static int exoPlayer = 0x7f0a018f;
    public static int expandableLayout = 0x7f0a01c3;
    public static int filteredImageView = 0x7f0a01cd;
    public static int fountain_size_1 = 0x7f0a01de;
    public static int fountain_size_2 = 0x7f0a01df;
    public static int fountain_size_3 = 0x7f0a01e0;
    public static int fountain_size_4 = 0x7f0a01e1;
    public static int fountain_size_5 = 0x7f0a01e2;
    public static int frameLayout = 0x7f0a01e4;
    public static int gifZoom = 0x7f0a01ea;
    public static int guideLineCenterV = 0x7f0a01f6;
    public static int guideLineEnd = 0x7f0a01f7;
    public static int guideLineEnd1 = 0x7f0a01f8;
    public static int guideLineStart = 0x7f0a01f9;
    public static int guideLineTop = 0x7f0a01fa;
    public static int guideLineTop1 = 0x7f0a01fb;
    public static int iconImg = 0x7f0a0206;
    public static int icon_img = 0x7f0a0208;
    public static int igSplash = 0x7f0a020b;
    public static int image = 0x7f0a020e;
    /**
     * image, imageView, imgView, ivImage and iv_image are five unrelated ids. Finding a view needs
     * the exact name its layout declares.
     */
    public static int imageView = 0x7f0a020f;
    public static int image_light_icon = 0x7f0a0210;
    public static int imgView = 0x7f0a0211;
    public static int img_about_app = 0x7f0a0212;
    public static int img_brush = 0x7f0a0213;
    public static int img_change_lang = 0x7f0a0214;
    public static int img_close_dialog = 0x7f0a0215;
    public static int img_clr_lyr = 0x7f0a0216;
    public static int img_contact_us = 0x7f0a0217;
    public static int img_dlt_lyr = 0x7f0a0218;
    public static int img_dup_lyr = 0x7f0a0219;
    public static int img_follow = 0x7f0a021a;
    public static int img_get_premium = 0x7f0a021b;
    public static int img_help_and_support = 0x7f0a021c;
    public static int img_lock_lyr = 0x7f0a021d;
    public static int img_privacy = 0x7f0a021e;
    public static int img_rate_us = 0x7f0a021f;
    public static int img_remove_ads = 0x7f0a0220;
    public static int img_share = 0x7f0a0221;
    public static int img_success = 0x7f0a0222;
    public static int img_terms = 0x7f0a0223;
    public static int img_whatsNew = 0x7f0a0224;
    /**
     * indicatorView (0x0228) and indicator_view (0x0229) differ only in spelling but are different
     * ids. Looking one up in a layout that declares the other returns null.
     */
    public static int indicatorView = 0x7f0a0228;
    public static int indicator_view = 0x7f0a0229;
    public static int instruction_video_view = 0x7f0a022c;
    public static int intro_img = 0x7f0a022d;
    public static int ivAdd = 0x7f0a0233;
    public static int ivAddText = 0x7f0a0234;
    public static int ivAnnualPlanSelector = 0x7f0a0235;
    public static int ivAppIcon = 0x7f0a0236;
    public static int ivApplyFilter = 0x7f0a0237;
    public static int ivArrow = 0x7f0a0238;
    public static int ivArrowGlitter = 0x7f0a0239;
    public static int ivArrowPattern = 0x7f0a023a;
    public static int ivBack = 0x7f0a023b;
    public static int ivBackgroundImage = 0x7f0a023c;
    public static int ivBgImage = 0x7f0a023d;
    public static int ivBrush = 0x7f0a023e;
    public static int ivBrushImage = 0x7f0a023f;
    public static int ivCamera = 0x7f0a0240;
    public static int ivCanvasBackground = 0x7f0a0241;
    public static int ivCircle = 0x7f0a0242;
    public static int ivCircleFill = 0x7f0a0243;
    public static int ivClose = 0x7f0a0244;
    public static int ivCloseRecord = 0x7f0a0245;
    public static int ivCloseScaling = 0x7f0a0246;
    public static int ivColor = 0x7f0a0247;
    public static int ivColorPicker = 0x7f0a0248;
    public static int ivColors = 0x7f0a0249;
    public static int ivDarkMode = 0x7f0a024a;
    public static int ivDrawingLesson = 0x7f0a024b;
    public static int ivEdit = 0x7f0a024c;
    public static int ivEffect = 0x7f0a024d;
    public static int ivEllipse = 0x7f0a024e;
    public static int ivEllipseFill = 0x7f0a024f;
    public static int ivEnd = 0x7f0a0250;
    public static int ivEraser = 0x7f0a0251;
    public static int ivFav = 0x7f0a0252;
    public static int ivFlash = 0x7f0a0253;
    public static int ivForeverAccessPlanSelector = 0x7f0a0254;
    public static int ivFountain = 0x7f0a0255;
    public static int ivFrame = 0x7f0a0256;
    public static int ivGallery = 0x7f0a0257;
    public static int ivHeart = 0x7f0a0258;
    public static int ivImage = 0x7f0a0259;
    public static int ivImagePicker = 0x7f0a025a;
    public static int ivIntroImage = 0x7f0a025b;
    public static int ivLayers = 0x7f0a025c;
    public static int ivLeft = 0x7f0a025d;
    public static int ivLesson = 0x7f0a025e;
    public static int ivLesson1 = 0x7f0a025f;
    public static int ivLesson2 = 0x7f0a0260;
    public static int ivLesson3 = 0x7f0a0261;
    public static int ivLesson4 = 0x7f0a0262;
    public static int ivLine = 0x7f0a0263;
    public static int ivLock = 0x7f0a0264;
    public static int ivMinus = 0x7f0a0265;
    public static int ivModule = 0x7f0a0266;
    public static int ivNormalScreen = 0x7f0a0267;
    public static int ivOpacity = 0x7f0a0268;
    public static int ivPastCreatedDrawing = 0x7f0a0269;
    public static int ivPen = 0x7f0a026a;
    public static int ivPencil = 0x7f0a026b;
    public static int ivPremiumIconPdf = 0x7f0a026c;
    public static int ivPremiumIconQuickExport = 0x7f0a026d;
    public static int ivPro = 0x7f0a026e;
    public static int ivRect = 0x7f0a026f;
    public static int ivRectFill = 0x7f0a0270;
    public static int ivRedo = 0x7f0a0271;
    public static int ivRedoBrush = 0x7f0a0272;
    public static int ivRedoMosaic = 0x7f0a0273;
    public static int ivRefLines = 0x7f0a0274;
    public static int ivReset = 0x7f0a0275;
    public static int ivRest = 0x7f0a0276;
    public static int ivRight = 0x7f0a0277;
    public static int ivRuler = 0x7f0a0278;
    public static int ivSave = 0x7f0a0279;
    public static int ivScale = 0x7f0a027a;
    public static int ivScaling = 0x7f0a027b;
    public static int ivSelectedBrushImage = 0x7f0a027c;
    public static int ivShape = 0x7f0a027d;
    public static int ivShare = 0x7f0a027e;
    public static int ivStart = 0x7f0a027f;
    public static int ivSticker = 0x7f0a0280;
    public static int ivTopic = 0x7f0a0281;
    public static int ivUndo = 0x7f0a0282;
    public static int ivUndoBrush = 0x7f0a0283;
    public static int ivUndoMosaic = 0x7f0a0284;
    public static int ivUnlock = 0x7f0a0285;
    public static int ivUpload = 0x7f0a0286;
    public static int ivVideoThumbnail = 0x7f0a0287;
    public static int ivWidth = 0x7f0a0288;
    public static int ivZoomIn = 0x7f0a0289;
    public static int ivZoomOut = 0x7f0a028a;
    public static int iv_about = 0x7f0a028b;
    public static int iv_ai_icon = 0x7f0a028c;
    public static int iv_app_icon = 0x7f0a028d;
    public static int iv_ar_icon = 0x7f0a028e;
    public static int iv_bg = 0x7f0a028f;
    public static int iv_colouring = 0x7f0a0290;
    public static int iv_contact = 0x7f0a0291;
    public static int iv_custom_color_picker = 0x7f0a0292;
    public static int iv_drawing = 0x7f0a0293;
    public static int iv_drawing_image = 0x7f0a0294;
    public static int iv_drawing_image_lesson = 0x7f0a0295;
    public static int iv_follow = 0x7f0a0296;
    public static int iv_image = 0x7f0a0297;
    public static int iv_lang = 0x7f0a0298;
    public static int iv_mute_unmute = 0x7f0a0299;
    public static int iv_new_tag = 0x7f0a029a;
    public static int iv_no_drawings = 0x7f0a029b;
    public static int iv_notify_ai = 0x7f0a029c;
    public static int iv_notify_ar = 0x7f0a029d;
    public static int iv_notify_colouring = 0x7f0a029e;
    public static int iv_notify_mandala = 0x7f0a029f;
    public static int iv_privacy = 0x7f0a02a0;
    public static int iv_pro = 0x7f0a02a1;
    public static int iv_rate = 0x7f0a02a2;
    public static int iv_right_arrow = 0x7f0a02a3;
    public static int iv_share = 0x7f0a02a4;
    public static int iv_terms = 0x7f0a02a5;
    public static int iv_wn = 0x7f0a02a6;
    /**
     * ivfullScreen has a lowercase 'f' after "iv", so it sorts after every iv_ name and receives
     * the highest iv id, 0x02a7.
     */
    public static int ivfullScreen = 0x7f0a02a7;
    public static int layerSheet = 0x7f0a02ae;
    public static int layoutCanvasSize = 0x7f0a02b0;
    public static int layoutDraftDrawing = 0x7f0a02b1;
    public static int layoutMyDrawing = 0x7f0a02b2;
    public static int layoutUnlockAllFunction = 0x7f0a02b4;
    public static int layoutWhatsNew = 0x7f0a02b5;
    public static int linearTopView = 0x7f0a02be;
    public static int listview_background_shape = 0x7f0a02c1;
    public static int ll = 0x7f0a02c2;
    public static int llBottom = 0x7f0a02c3;
    public static int llBottomView = 0x7f0a02c4;
    public static int llCamera = 0x7f0a02c5;
    public static int llContent = 0x7f0a02c6;
    public static int llContent1 = 0x7f0a02c7;
    public static int llFav = 0x7f0a02c8;
    public static int llFavCount = 0x7f0a02c9;
    public static int llFlash = 0x7f0a02ca;
    public static int llInfo = 0x7f0a02cb;
    public static int llLevel = 0x7f0a02cc;
    public static int llLoginWithGoogle = 0x7f0a02cd;
    public static int llMain = 0x7f0a02ce;
    public static int llNoDrawings = 0x7f0a02cf;
    public static int llOpacity = 0x7f0a02d0;
    public static int llPlay = 0x7f0a02d1;
    public static int llPopInView = 0x7f0a02d2;
    public static int llRecordType = 0x7f0a02d3;
    public static int llSaveSticker = 0x7f0a02d4;
    public static int llScaling = 0x7f0a02d5;
    public static int llScalingType = 0x7f0a02d6;
    public static int llSliderView = 0x7f0a02da;
    public static int llStepCount = 0x7f0a02db;
    public static int llStepView = 0x7f0a02dc;
    public static int llSteps = 0x7f0a02dd;
    public static int llTop = 0x7f0a02de;
    public static int llTopView = 0x7f0a02df;
    public static int llUndoRedo = 0x7f0a02e1;
    public static int llUnlock = 0x7f0a02e2;
    public static int llUpload = 0x7f0a02e3;
    public static int ll_UI_view = 0x7f0a02e4;
    public static int ll_appIconName = 0x7f0a02e5;
    public static int ll_bottom = 0x7f0a02e6;
    public static int ll_brush = 0x7f0a02e7;
    public static int ll_color_picker = 0x7f0a02e8;
    public static int ll_controller = 0x7f0a02e9;
    public static int ll_desc = 0x7f0a02ea;
    public static int ll_effect = 0x7f0a02eb;
    public static int ll_frames = 0x7f0a02ec;
    public static int ll_main = 0x7f0a02ed;
    public static int ll_sticker = 0x7f0a02ee;
    public static int ll_top = 0x7f0a02ef;
    public static int ll_width_preview = 0x7f0a02f0;
    public static int lockView = 0x7f0a02f1;
    public static int lottieView = 0x7f0a02f2;
    public static int main = 0x7f0a02f5;
    public static int mainFrameImageView = 0x7f0a02f6;
    public static int mainGestureLayout = 0x7f0a02f7;
    public static int mainImageView = 0x7f0a02f8;
    public static int main_controller = 0x7f0a02f9;
    /**
     * The menu_ entries share this id type with the view ids. Where these ids appear as menu item
     * ids, the value from MenuItem.getItemId() is compared against them at run time. Because the
     * fields are not final, that comparison cannot be a switch.
     */
    public static int menu_delete = 0x7f0a0315;
    public static int menu_export_pdf = 0x7f0a0316;
    public static int menu_fav = 0x7f0a0317;
    public static int menu_login = 0x7f0a0318;
    public static int menu_quick_export = 0x7f0a0319;
    public static int menu_share = 0x7f0a031a;
    public static int moduleDesc = 0x7f0a0321;
    public static int moduleTitle = 0x7f0a0326;
    public static int module_ar = 0x7f0a0327;
    public static int module_colouring = 0x7f0a0328;
    public static int module_doodle = 0x7f0a0329;
    public static int module_kids = 0x7f0a032a;
    public static int module_mandala = 0x7f0a032b;
    public static int module_photo = 0x7f0a032c;
    public static int module_sketch = 0x7f0a032d;
    public static int mosaicView = 0x7f0a0334;
    public static int movebleView = 0x7f0a0336;
    public static int myDrawView = 0x7f0a034f;
    public static int offer_img = 0x7f0a0368;
    public static int offer_lottie = 0x7f0a0369;
    public static int offer_value_img = 0x7f0a036a;
    public static int overlayLayout = 0x7f0a0376;
    public static int palette_name = 0x7f0a0379;
    public static int parent = 0x7f0a037b;
    public static int pen_size_1 = 0x7f0a0383;
    public static int pen_size_2 = 0x7f0a0384;
    public static int pen_size_3 = 0x7f0a0385;
    public static int pen_size_4 = 0x7f0a0386;
    public static int pen_size_5 = 0x7f0a0387;
    public static int pencil_size_1 = 0x7f0a0388;
    public static int pencil_size_2 = 0x7f0a0389;
    public static int pencil_size_3 = 0x7f0a038a;
    public static int pencil_size_4 = 0x7f0a038b;
    public static int pencil_size_5 = 0x7f0a038c;
    public static int progress = 0x7f0a039d;
    /**
     * progressBar and progress_bar are distinct ids (0x039e and 0x039f), and progress (0x039d) is
     * a third one.
     */
    public static int progressBar = 0x7f0a039e;
    public static int progress_bar = 0x7f0a039f;
    public static int rec_layer = 0x7f0a03a6;
    public static int rel_progress = 0x7f0a03a9;
    public static int relativeLayout = 0x7f0a03aa;
    public static int ringBG = 0x7f0a03b4;
    public static int rlRadial = 0x7f0a03b5;
    public static int rlRotation = 0x7f0a03b6;
    public static int rlTitle = 0x7f0a03b7;
    public static int rlXAxis = 0x7f0a03b8;
    public static int rlYAxis = 0x7f0a03b9;
    public static int rl_instruction = 0x7f0a03ba;
    public static int rvBackgroundListImage = 0x7f0a03c1;
    public static int rvBrush = 0x7f0a03c2;
    public static int rvBrushListImage = 0x7f0a03c3;
    public static int rvCanvasSize = 0x7f0a03c4;
    public static int rvColor = 0x7f0a03c5;
    public static int rvFeaturesList = 0x7f0a03c6;
    public static int rvFilters = 0x7f0a03c7;
    public static int rvFrames = 0x7f0a03c8;
    public static int rvGlitter = 0x7f0a03c9;
    public static int rvLessons = 0x7f0a03ca;
    public static int rvMain = 0x7f0a03cb;
    public static int rvPastDrawing = 0x7f0a03cc;
    public static int rvPastDrawingDraft = 0x7f0a03cd;
    public static int rvPattern = 0x7f0a03ce;
    public static int rvStamp = 0x7f0a03cf;
    public static int rvSticker = 0x7f0a03d0;
    public static int rvTopic = 0x7f0a03d4;
    public static int rvTopics = 0x7f0a03d5;
    public static int rv_color_palette_list = 0x7f0a03d6;
    public static int rv_colors = 0x7f0a03d7;
    public static int rv_colors_p = 0x7f0a03d8;
    public static int rv_music = 0x7f0a03d9;
    public static int rv_past_drawings = 0x7f0a03da;
    /**
     * scrollView and scrollview differ only by case, yet they are separate ids: 0x03e4 and 0x03e6.
     */
    public static int scrollView = 0x7f0a03e4;
    public static int scrollview = 0x7f0a03e6;
    public static int seekBarEraser = 0x7f0a03ff;
    public static int seekBarMosaicWidth = 0x7f0a0400;
    public static int seekBarOpacity = 0x7f0a0401;
    public static int seekBarWidth = 0x7f0a0402;
    /**
     * selector, selectorView and selector_view are three separate ids. A layout only answers to
     * the one it declares.
     */
    public static int selector = 0x7f0a0407;
    public static int selectorView = 0x7f0a0408;
    public static int selector_view = 0x7f0a0409;
    public static int separator = 0x7f0a040a;
    public static int sheetTitle = 0x7f0a0410;
    public static int shimmer = 0x7f0a0411;
    public static int shimmerBanner = 0x7f0a0412;
    public static int signature_pad = 0x7f0a0418;
    public static int simpleRatingBar = 0x7f0a0419;
    public static int sizeDesc = 0x7f0a041b;
    public static int sizeName = 0x7f0a041c;
    public static int stickerView = 0x7f0a043e;
    public static int strokePreview = 0x7f0a0441;
    public static int subtitle_colouring = 0x7f0a0444;
    public static int subtitle_doodle = 0x7f0a0445;
    public static int subtitle_kids = 0x7f0a0446;
    public static int subtitle_mandala = 0x7f0a0447;
    public static int subtitle_photo = 0x7f0a0448;
    public static int subtitle_sketch = 0x7f0a0449;
    public static int supportTxt = 0x7f0a044b;
    public static int sv_controller = 0x7f0a044d;
    public static int switchRadial = 0x7f0a044e;
    public static int switchRemoveAds = 0x7f0a044f;
    public static int switchXAxis = 0x7f0a0450;
    public static int switchYAxis = 0x7f0a0451;
    public static int tabText = 0x7f0a0453;
    public static int tab_categories = 0x7f0a0454;
    public static int tab_layout = 0x7f0a0455;
    public static int tag_bottom_ad_new = 0x7f0a045a;
    public static int tag_cd_new = 0x7f0a045b;
    public static int tag_dd_new = 0x7f0a045c;
    public static int tag_kd_new = 0x7f0a045d;
    public static int tag_md_new = 0x7f0a045e;
    public static int tag_pd_new = 0x7f0a0462;
    public static int tag_png = 0x7f0a0463;
    public static int text1 = 0x7f0a046b;
    public static int text_sticker_controller = 0x7f0a047b;
    public static int title = 0x7f0a0484;
    public static int title_ai = 0x7f0a0486;
    public static int title_ar = 0x7f0a0487;
    public static int title_colouring = 0x7f0a0488;
    public static int title_doodle = 0x7f0a0489;
    public static int title_kids = 0x7f0a048a;
    public static int title_mandala = 0x7f0a048b;
    public static int title_pad = 0x7f0a048c;
    public static int title_pad_ai = 0x7f0a048d;
    public static int title_photo = 0x7f0a048e;
    public static int title_sketch = 0x7f0a048f;
    public static int toolbar = 0x7f0a0492;
    public static int tvAI = 0x7f0a04a3;
    public static int tvAddSticker = 0x7f0a04a4;
    public static int tvAll = 0x7f0a04a5;
    public static int tvAnnualPlanSaveTag = 0x7f0a04a6;
    public static int tvAnnualPlanSubText = 0x7f0a04a7;
    public static int tvAnnualPlanTitle = 0x7f0a04a8;
    public static int tvAppName = 0x7f0a04a9;
    public static int tvAutoRenewCancel = 0x7f0a04aa;
    public static int tvCam = 0x7f0a04ab;
    public static int tvCamera = 0x7f0a04ac;
    public static int tvCancel = 0x7f0a04ad;
    public static int tvCancelReset = 0x7f0a04ae;
    public static int tvCancelSticker = 0x7f0a04af;
    public static int tvChooseTopic = 0x7f0a04b0;
    public static int tvComingSoon = 0x7f0a04b1;
    public static int tvConfirmPass = 0x7f0a04b2;
    public static int tvCongrats = 0x7f0a04b3;
    public static int tvCreatePass = 0x7f0a04b4;
    public static int tvDesc = 0x7f0a04b5;
    public static int tvEmail = 0x7f0a04b6;
    public static int tvExplore = 0x7f0a04b7;
    public static int tvFavCount = 0x7f0a04b8;
    public static int tvFavourite = 0x7f0a04b9;
    public static int tvFeedback = 0x7f0a04ba;
    public static int tvFinish = 0x7f0a04bb;
    public static int tvFirstName = 0x7f0a04bc;
    public static int tvFlash = 0x7f0a04bd;
    public static int tvForeverAccessPlanSaveTag = 0x7f0a04be;
    public static int tvForeverAccessPlanSubText = 0x7f0a04bf;
    public static int tvForeverAccessPlanTitle = 0x7f0a04c0;
    public static int tvForgetPass = 0x7f0a04c1;
    public static int tvIntroSubTitle = 0x7f0a04c2;
    public static int tvIntroTitle = 0x7f0a04c3;
    public static int tvLastName = 0x7f0a04c4;
    public static int tvLearn = 0x7f0a04c5;
    public static int tvLevel = 0x7f0a04c6;
    public static int tvLoading = 0x7f0a04c7;
    public static int tvLogin = 0x7f0a04c8;
    public static int tvName = 0x7f0a04c9;
    public static int tvNew = 0x7f0a04ca;
    public static int tvNoData = 0x7f0a04cb;
    public static int tvNotFinished = 0x7f0a04cc;
    public static int tvNote = 0x7f0a04cd;
    public static int tvNumber = 0x7f0a04ce;
    public static int tvOkayReset = 0x7f0a04cf;
    public static int tvPhoto = 0x7f0a04d0;
    public static int tvPickSubscription = 0x7f0a04d1;
    public static int tvPicture = 0x7f0a04d2;
    public static int tvPleaseWait = 0x7f0a04d3;
    public static int tvRadial = 0x7f0a04d4;
    public static int tvRecord = 0x7f0a04d5;
    public static int tvRotation = 0x7f0a04d6;
    public static int tvSave = 0x7f0a04d7;
    public static int tvSaveSticker = 0x7f0a04d8;
    public static int tvScaling = 0x7f0a04d9;
    public static int tvShowingAd = 0x7f0a04da;
    public static int tvSignOut = 0x7f0a04db;
    public static int tvSignup = 0x7f0a04dc;
    public static int tvStep = 0x7f0a04dd;
    public static int tvStepCount = 0x7f0a04de;
    public static int tvSteps = 0x7f0a04df;
    public static int tvSubTitle = 0x7f0a04e0;
    public static int tvSubTitleReset = 0x7f0a04e1;
    public static int tvTakePhoto = 0x7f0a04e2;
    public static int tvTimer = 0x7f0a04e3;
    public static int tvTitle = 0x7f0a04e4;
    public static int tvTitleReset = 0x7f0a04e5;
    public static int tvToolbar = 0x7f0a04e6;
    public static int tvTopic = 0x7f0a04e7;
    public static int tvUnlock = 0x7f0a04e8;
    public static int tvUpload = 0x7f0a04e9;
    public static int tvWelcome = 0x7f0a04ea;
    public static int tvWelcomeBack = 0x7f0a04eb;
    public static int tvXAxis = 0x7f0a04ec;
    public static int tvYAxis = 0x7f0a04ed;
    public static int tv_about = 0x7f0a04ee;
    public static int tv_auto_renew = 0x7f0a04ef;
    public static int tv_bullet_1 = 0x7f0a04f0;
    public static int tv_bullet_2 = 0x7f0a04f1;
    public static int tv_clr_lyr = 0x7f0a04f2;
    public static int tv_contact = 0x7f0a04f3;
    public static int tv_decline_offer = 0x7f0a04f4;
    public static int tv_dlt_lyr = 0x7f0a04f5;
    public static int tv_dup_lyr = 0x7f0a04f6;
    public static int tv_early_access = 0x7f0a04f7;
    public static int tv_early_access_md = 0x7f0a04f8;
    public static int tv_follow = 0x7f0a04f9;
    public static int tv_homePage_title = 0x7f0a04fa;
    public static int tv_lang = 0x7f0a04fb;
    public static int tv_lock_lyr = 0x7f0a04fc;
    public static int tv_new_ar = 0x7f0a04fd;
    public static int tv_new_cd = 0x7f0a04fe;
    public static int tv_new_md = 0x7f0a04ff;
    public static int tv_price = 0x7f0a0500;
    public static int tv_privacy = 0x7f0a0501;
    public static int tv_rate = 0x7f0a0502;
    public static int tv_restore = 0x7f0a0503;
    public static int tv_share = 0x7f0a0504;
    public static int tv_sub_title = 0x7f0a0505;
    public static int tv_terms = 0x7f0a0506;
    public static int tv_time_tag = 0x7f0a0507;
    public static int tv_title = 0x7f0a0508;
    public static int tv_title_offer = 0x7f0a0509;
    public static int tv_wn = 0x7f0a050a;
    public static int txtAddText = 0x7f0a050b;
    public static int txtBrush = 0x7f0a050c;
    public static int txtComingSoonColouring = 0x7f0a050d;
    public static int txtComingSoonMandala = 0x7f0a050e;
    public static int txtDesc = 0x7f0a050f;
    public static int txtEffect = 0x7f0a0510;
    public static int txtFilterName = 0x7f0a0511;
    public static int txtFrame = 0x7f0a0512;
    public static int txtSize = 0x7f0a0513;
    public static int txtSticker = 0x7f0a0514;
    public static int txtTitle = 0x7f0a0515;
    public static int txtToolbar = 0x7f0a0516;
    public static int txtUpcomingNotification = 0x7f0a0517;
    public static int txt_app_name = 0x7f0a0518;
    public static int txt_desc = 0x7f0a0519;
    public static int txt_desc_points = 0x7f0a051a;
    public static int txt_lang = 0x7f0a051b;
    public static int txt_music_name = 0x7f0a051c;
    public static int txt_notify_ai = 0x7f0a051d;
    public static int txt_notify_ar = 0x7f0a051e;
    public static int txt_notify_colouring = 0x7f0a051f;
    public static int txt_notify_mandala = 0x7f0a0520;
    public static int txt_sub_title = 0x7f0a0521;
    public static int txt_title = 0x7f0a0522;
    public static int txt_whatsNewTitle = 0x7f0a0523;
    public static int vector_mandala = 0x7f0a0529;
    public static int version_name = 0x7f0a052a;
    /**
     * videoView (0x052d) and video_view (0x052f) are distinct ids. The same applies to viewPager
     * and viewpager, and to instruction_video_view against both.
     */
    public static int videoView = 0x7f0a052d;
    public static int video_view = 0x7f0a052f;
    public static int view = 0x7f0a0530;
    public static int viewFinder = 0x7f0a0531;
    public static int viewPager = 0x7f0a0532;
    public static int viewRotation = 0x7f0a0533;
    public static int view_new_description = 0x7f0a0534;
    /**
     * viewpager (0x053b) and viewPager (0x0532) are different ids despite differing only in case.
     */
    public static int viewpager = 0x7f0a053b;
    public static int widthBrushPreview = 0x7f0a0541;
    public static int widthPreview = 0x7f0a0542;
    public static int zoomLayout = 0x7f0a054f;
}
