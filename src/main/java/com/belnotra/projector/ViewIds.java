/*
 * Gives 452 names fixed int values that together use every number from 2131689472 to 2131689923
 * exactly once, since 2131689923 − 2131689472 + 1 = 452. Fields are listed alphabetically, but the
 * values run in short groups of their own, so a field's place in the file says nothing about its
 * number. All fields are public static final ints set from literals, so Java treats them as
 * compile-time constants: the compiler copies each value into every class that reads it, and those
 * classes keep the old number until they are recompiled.
 */
package com.belnotra.projector;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; it
 * holds no instance state and is read only through its static fields. Because the values are
 * constants they can label switch cases, and Java rejects two case labels with the same value in
 * one switch.
 */
public final class ViewIds
{
  /**
   * action0 holds 2131689854, inside the run 2131689849 to 2131689866 that it shares with the five
   * mediacontroller_ fields, cancel_action, status_bar_latest_event_content, media_actions,
   * action_divider, line1, time, chronometer, text2, line3, text, info and end_padder; its
   * neighbours by name, such as action_bar, are far from it by value.
   */
  public static final int action0 = 2131689854;
  public static final int action_bar = 2131689608;
  /**
   * action_bar_activity_content has the smallest value of the class. It opens a run of twenty
   * values, 2131689472 to 2131689491, whose names are in alphabetical order and end with
   * view_offset_helper, so inside this run value order and name order agree.
   */
  public static final int action_bar_activity_content = 2131689472;
  public static final int action_bar_container = 2131689607;
  public static final int action_bar_root = 2131689603;
  public static final int action_bar_spinner = 2131689473;
  public static final int action_bar_subtitle = 2131689577;
  public static final int action_bar_title = 2131689576;
  public static final int action_context_bar = 2131689609;
  public static final int action_divider = 2131689858;
  public static final int action_menu_divider = 2131689474;
  public static final int action_menu_presenter = 2131689475;
  public static final int action_mode_bar = 2131689605;
  public static final int action_mode_bar_stub = 2131689604;
  public static final int action_mode_close_button = 2131689578;
  /**
   * action_settings holds 2131689923, the largest value of the class, one above postSettingsLayout
   * at 2131689922. With every number in the range already taken, a new field that must not repeat
   * an existing value has to lie outside 2131689472 to 2131689923.
   */
  public static final int action_settings = 2131689923;
  public static final int activity_chooser_view_content = 2131689579;
  public static final int adjust_height = 2131689535;
  public static final int adjust_width = 2131689536;
  public static final int alertTitle = 2131689591;
  /**
   * always, collapseActionView, ifRoom, never and withText form one run, 2131689538 to 2131689542;
   * their neighbours by value are highlight at 2131689537 and bold at 2131689543, with italic
   * after it at 2131689544.
   */
  public static final int always = 2131689538;
  public static final int anchored = 2131689561;
  public static final int attachmentLinkLayout = 2131689919;
  public static final int auto = 2131689558;
  public static final int background = 2131689820;
  /**
   * beginning (2131689533) and middle (2131689534) are adjacent by value, right after mini at
   * 2131689532, though the file lists them far apart.
   */
  public static final int beginning = 2131689533;
  public static final int bold = 2131689543;
  /**
   * bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right, start and
   * top use the ten values 2131689510 to 2131689519 in that alphabetical order. fill_vertical
   * belongs to this run, while fill and fill_horizontal sit at 2131689527 and 2131689528 next to
   * clip_horizontal and clip_vertical.
   */
  public static final int bottom = 2131689510;
  public static final int bottom_separator = 2131689815;
  public static final int btnCancel = 2131689796;
  public static final int btnDeletePoll = 2131689724;
  public static final int btnFollow = 2131689780;
  public static final int btnGoTo = 2131689900;
  public static final int btnHideChat = 2131689782;
  public static final int btnInvite = 2131689746;
  public static final int btnLiked = 2131689785;
  public static final int btnLogin = 2131689633;
  public static final int btnReport = 2131689790;
  public static final int btnSave = 2131689810;
  public static final int btnSavePoll = 2131689723;
  public static final int btnShare = 2131689781;
  public static final int btnStartStream = 2131689735;
  public static final int btnStop = 2131689875;
  public static final int btnVK = 2131689682;
  public static final int btnViewers = 2131689784;
  public static final int buttonPanel = 2131689586;
  public static final int cancel_action = 2131689855;
  public static final int captchaAnswer = 2131689908;
  public static final int captcha_container = 2131689906;
  public static final int card = 2131689711;
  public static final int cbNeedToShare = 2131689845;
  public static final int center = 2131689511;
  public static final int center_horizontal = 2131689512;
  public static final int center_vertical = 2131689513;
  public static final int checkbox = 2131689600;
  public static final int chronometer = 2131689861;
  /**
   * circle1, circle2 and circle3 hold 2131689715, 2131689716 and 2131689718, interleaved with
   * etVariantOne 2131689714, etVariantTwo 2131689717 and etVariantThree 2131689719. So circle3 −
   * circle1 is 3 while etVariantThree − etVariantOne is 5, and no fixed offset turns a circle
   * field into the matching etVariant field.
   */
  public static final int circle1 = 2131689715;
  public static final int circle2 = 2131689716;
  public static final int circle3 = 2131689718;
  public static final int clamp = 2131689550;
  public static final int clip_horizontal = 2131689525;
  public static final int clip_vertical = 2131689526;
  public static final int collapseActionView = 2131689539;
  public static final int collapsed = 2131689562;
  public static final int container = 2131689637;
  public static final int contentPanel = 2131689592;
  public static final int copyUrl = 2131689910;
  public static final int current_scene = 2131689476;
  public static final int custom = 2131689598;
  public static final int customPanel = 2131689597;
  public static final int dark = 2131689559;
  public static final int decor_content_parent = 2131689606;
  public static final int default_activity_button = 2131689582;
  public static final int description = 2131689678;
  public static final int design_bottom_sheet = 2131689650;
  public static final int design_menu_item_action_area = 2131689657;
  public static final int design_menu_item_action_area_stub = 2131689656;
  public static final int design_menu_item_text = 2131689655;
  public static final int design_navigation_view = 2131689654;
  /**
   * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo fill 2131689495 to
   * 2131689501; just below them listMode, normal and tabMode take 2131689492 to 2131689494.
   */
  public static final int disableHome = 2131689495;
  public static final int divider = 2131689839;
  public static final int done = 2131689819;
  public static final int doubleRipple = 2131689547;
  public static final int drag = 2131689684;
  public static final int edit_query = 2131689610;
  public static final int empty = 2131689848;
  public static final int end = 2131689514;
  public static final int end_padder = 2131689866;
  /**
   * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap take 2131689502 to
   * 2131689506; wrap_content follows alone at 2131689507, then parallax and pin at 2131689508 and
   * 2131689509.
   */
  public static final int enterAlways = 2131689502;
  public static final int enterAlwaysCollapsed = 2131689503;
  public static final int etChatActive = 2131689703;
  public static final int etHideKeyboard = 2131689640;
  public static final int etPoll = 2131689713;
  public static final int etSearch = 2131689628;
  public static final int etStreamTitle = 2131689727;
  public static final int etVariantOne = 2131689714;
  public static final int etVariantThree = 2131689719;
  public static final int etVariantTwo = 2131689717;
  public static final int exitUntilCollapsed = 2131689504;
  public static final int expand_activities_button = 2131689580;
  public static final int expanded = 2131689563;
  public static final int expanded_menu = 2131689599;
  public static final int fabGoLive = 2131689631;
  /**
   * fade_in, fade_in_out and fade_out are consecutive, 2131689529 to 2131689531.
   */
  public static final int fade_in = 2131689529;
  public static final int fade_in_out = 2131689530;
  public static final int fade_out = 2131689531;
  public static final int fill = 2131689527;
  public static final int fillRipple = 2131689545;
  public static final int fill_horizontal = 2131689528;
  public static final int fill_vertical = 2131689515;
  public static final int filterPreview = 2131689642;
  public static final int fixed = 2131689553;
  public static final int follow = 2131689554;
  public static final int frame = 2131689822;
  public static final int group_layouttransition_backup = 2131689477;
  public static final int heart_layout = 2131689693;
  public static final int hidden = 2131689564;
  public static final int highlight = 2131689537;
  public static final int home = 2131689478;
  public static final int homeAsUp = 2131689496;
  public static final int ibDialogClose = 2131689793;
  public static final int icFilters = 2131689903;
  public static final int icThemes = 2131689904;
  public static final int icon = 2131689584;
  public static final int icon_only = 2131689555;
  public static final int ifRoom = 2131689540;
  public static final int image = 2131689581;
  public static final int imageView = 2131689632;
  public static final int imagesContainer = 2131689918;
  public static final int imagesScrollView = 2131689917;
  public static final int indicator_container = 2131689816;
  public static final int info = 2131689865;
  public static final int insideInset = 2131689572;
  public static final int insideOverlay = 2131689573;
  public static final int italic = 2131689544;
  public static final int item_touch_helper_previous_elevation = 2131689479;
  public static final int ivAccessMode = 2131689732;
  public static final int ivAdjustFilter = 2131689834;
  public static final int ivAnimation = 2131689830;
  public static final int ivAvatar = 2131689754;
  public static final int ivBCAvatar = 2131689660;
  public static final int ivBackground = 2131689662;
  public static final int ivBlock = 2131689797;
  public static final int ivChat = 2131689731;
  public static final int ivChatAvatar = 2131689647;
  public static final int ivClose = 2131689663;
  public static final int ivCloseChat = 2131689761;
  public static final int ivCloseChatControls = 2131689708;
  public static final int ivClosePoll = 2131689878;
  public static final int ivComments = 2131689669;
  public static final int ivComplaint = 2131689759;
  public static final int ivCreatePoll = 2131689733;
  public static final int ivEye = 2131689694;
  public static final int ivFilterPic = 2131689835;
  public static final int ivFilters = 2131689688;
  public static final int ivFlash = 2131689689;
  public static final int ivFollow = 2131689799;
  public static final int ivFollowers = 2131689802;
  public static final int ivGeoTag = 2131689730;
  public static final int ivIntro = 2131689679;
  public static final int ivLike = 2131689696;
  public static final int ivLikes = 2131689667;
  public static final int ivLocation = 2131689841;
  /**
   * ivMyChoice1 to ivMyChoice3 hold 2131689888 to 2131689890 and sit among three other numbered
   * trios that ascend with their index: pbVar1 to pbVar3 at 2131689882 to 2131689884, tvCounter1
   * to tvCounter3 at 2131689885 to 2131689887 and tvVar1 to tvVar3 at 2131689891 to 2131689893.
   * For index n, ivMyChoiceN = 2131689887 + n, so n = 2 gives 2131689889.
   */
  public static final int ivMyChoice1 = 2131689888;
  public static final int ivMyChoice2 = 2131689889;
  public static final int ivMyChoice3 = 2131689890;
  public static final int ivOpenPoll = 2131689691;
  public static final int ivOrientationLock = 2131689769;
  public static final int ivPeers = 2131689665;
  public static final int ivPoll = 2131689837;
  public static final int ivPollAnim = 2131689701;
  public static final int ivPreviewColor = 2131689823;
  public static final int ivProfile = 2131689627;
  public static final int ivSearch = 2131689626;
  public static final int ivSend = 2131689707;
  public static final int ivShare = 2131689734;
  public static final int ivShareLink = 2131689812;
  public static final int ivSnapshot = 2131689690;
  public static final int ivSnapshotAnimation = 2131689698;
  public static final int ivStatus = 2131689828;
  public static final int ivStreamPreview = 2131689824;
  public static final int ivThemes = 2131689873;
  public static final int ivUserAvatar = 2131689831;
  public static final int ivUserStreams = 2131689803;
  public static final int ivWatchReplay = 2131689671;
  public static final int iv_bg = 2131689897;
  public static final int lay_down = 2131689565;
  public static final int layoutFilters = 2131689699;
  public static final int left = 2131689516;
  public static final int light = 2131689560;
  public static final int likeView = 2131689768;
  /**
   * line1 (2131689859) and line3 (2131689863) differ by 4, with time, chronometer and text2
   * between them at 2131689860, 2131689861 and 2131689862.
   */
  public static final int line1 = 2131689859;
  public static final int line3 = 2131689863;
  public static final int lineFollowers = 2131689742;
  public static final int lineFollows = 2131689744;
  public static final int lineStreams = 2131689740;
  public static final int linkHost = 2131689921;
  public static final int linkTitle = 2131689920;
  public static final int listMode = 2131689492;
  public static final int list_item = 2131689583;
  public static final int liveCard = 2131689833;
  public static final int llBadConnection = 2131689658;
  public static final int llChatControls = 2131689706;
  public static final int llChatInactive = 2131689704;
  public static final int llChatOpened = 2131689702;
  public static final int llCountersLayout = 2131689686;
  public static final int llFollowers = 2131689738;
  public static final int llLocation = 2131689840;
  public static final int llLogin = 2131689681;
  public static final int llMessagesLayout = 2131689700;
  public static final int llPeers = 2131689842;
  public static final int llPortraitSlider = 2131689901;
  public static final int llSettings = 2131689729;
  public static final int llSettingsButtons = 2131689758;
  public static final int llSlider = 2131689902;
  public static final int llSliderLandscape = 2131689870;
  public static final int llSliderPortrait = 2131689867;
  public static final int llStreamInfo = 2131689832;
  public static final int llStreamPreview = 2131689829;
  public static final int llStreamResults = 2131689664;
  public static final int llTime = 2131689771;
  public static final int llTotalViewers = 2131689764;
  public static final int llUserInfo = 2131689801;
  public static final int llViewersAndLiked = 2131689709;
  /**
   * lnr (2131689783) and lnrLayout (2131689786) are separated by btnViewers and btnLiked at
   * 2131689784 and 2131689785; vViewers and vLiked follow at 2131689787 and 2131689788.
   */
  public static final int lnr = 2131689783;
  public static final int lnrLayout = 2131689786;
  public static final int lvDialog = 2131689789;
  public static final int lvFeed = 2131689673;
  public static final int lvFollowers = 2131689674;
  public static final int lvTopUsers = 2131689794;
  public static final int lvUserStreams = 2131689805;
  public static final int lvUsers = 2131689675;
  public static final int lvVKGroups = 2131689809;
  public static final int main = 2131689677;
  public static final int main_layout = 2131689623;
  public static final int media_actions = 2131689857;
  /**
   * The five mediacontroller_ fields are consecutive but not alphabetical by value: play_pause
   * 2131689849, time_current 2131689850, time_total 2131689851, seekbar 2131689852, file_name
   * 2131689853.
   */
  public static final int mediacontroller_file_name = 2131689853;
  public static final int mediacontroller_play_pause = 2131689849;
  public static final int mediacontroller_seekbar = 2131689852;
  public static final int mediacontroller_time_current = 2131689850;
  public static final int mediacontroller_time_total = 2131689851;
  public static final int middle = 2131689534;
  public static final int mini = 2131689532;
  public static final int mirror = 2131689551;
  public static final int mode_in = 2131689570;
  public static final int mode_out = 2131689571;
  public static final int more_progress = 2131689846;
  public static final int moveFromBlackList = 2131689838;
  /**
   * multiply, screen, src_atop, src_in and src_over take 2131689520 to 2131689524, directly after
   * top at 2131689519, and clip_horizontal follows at 2131689525.
   */
  public static final int multiply = 2131689520;
  public static final int navigation_header_container = 2131689653;
  public static final int never = 2131689541;
  public static final int next = 2131689818;
  public static final int none = 2131689497;
  public static final int normal = 2131689493;
  public static final int outsideInset = 2131689574;
  public static final int outsideOverlay = 2131689575;
  public static final int overlay_layout_params_backup = 2131689480;
  public static final int parallax = 2131689508;
  public static final int parentMatrix = 2131689481;
  public static final int parentPanel = 2131689588;
  public static final int pbLoading = 2131689645;
  public static final int pbVar1 = 2131689882;
  public static final int pbVar2 = 2131689883;
  public static final int pbVar3 = 2131689884;
  public static final int pin = 2131689509;
  public static final int pollPreview = 2131689692;
  public static final int pollResultsView = 2131689880;
  public static final int pollVariantButtons = 2131689879;
  public static final int postContentLayout = 2131689915;
  public static final int postSettingsLayout = 2131689922;
  public static final int progress = 2131689909;
  public static final int progressBar = 2131689907;
  public static final int progress_circular = 2131689482;
  public static final int progress_horizontal = 2131689483;
  public static final int psts_tab_title = 2131689898;
  public static final int ptr_layout = 2131689847;
  public static final int pull_out = 2131689566;
  public static final int radio = 2131689602;
  /**
   * fillRipple 2131689545, strokeRipple 2131689546, doubleRipple 2131689547, rectangle 2131689548
   * and simpleRipple 2131689549 form one run whose value order is not alphabetical; clamp, mirror
   * and repeat continue it at 2131689550 to 2131689552.
   */
  public static final int rectangle = 2131689548;
  public static final int recyclerview_swipe = 2131689484;
  public static final int repeat = 2131689552;
  public static final int right = 2131689517;
  public static final int rippleBadConnection = 2131689659;
  public static final int rl = 2131689777;
  public static final int rlBackground = 2131689646;
  public static final int rlPoll = 2131689876;
  public static final int rlPollVariants = 2131689712;
  public static final int rlStreamName = 2131689725;
  public static final int rlStreamSettings = 2131689728;
  public static final int root = 2131689638;
  public static final int rvBlacklist = 2131689661;
  public static final int rvChat = 2131689687;
  public static final int rvData = 2131689745;
  public static final int rvFilters = 2131689874;
  public static final int rvPeers = 2131689766;
  public static final int rvSearch = 2131689774;
  public static final int sbIntensity = 2131689868;
  public static final int sbIntensityLandscape = 2131689871;
  public static final int sbSlider = 2131689770;
  public static final int scene_layoutid_cache = 2131689485;
  public static final int screen = 2131689521;
  public static final int scroll = 2131689505;
  /**
   * scrollIndicatorDown holds 2131689596 and scrollIndicatorUp 2131689593, three apart, with
   * scrollView 2131689594 and textSpacerNoButtons 2131689595 between them.
   */
  public static final int scrollIndicatorDown = 2131689596;
  public static final int scrollIndicatorUp = 2131689593;
  public static final int scrollView = 2131689594;
  public static final int scrollable = 2131689567;
  public static final int searchContainer = 2131689630;
  /**
   * The search_ fields take 2131689611 to 2131689621 except 2131689619, which belongs to
   * submit_area; edit_query sits just before at 2131689610 and select_dialog_listview just after
   * at 2131689622.
   */
  public static final int search_badge = 2131689612;
  public static final int search_bar = 2131689611;
  public static final int search_button = 2131689613;
  public static final int search_close_btn = 2131689618;
  public static final int search_edit_frame = 2131689614;
  public static final int search_go_btn = 2131689620;
  public static final int search_mag_icon = 2131689615;
  public static final int search_plate = 2131689616;
  public static final int search_src_text = 2131689617;
  public static final int search_voice_btn = 2131689621;
  public static final int select_dialog_listview = 2131689622;
  public static final int sendButton = 2131689914;
  public static final int sendButtonLayout = 2131689912;
  public static final int sendProgress = 2131689913;
  public static final int sequential = 2131689568;
  public static final int shareText = 2131689916;
  public static final int shortcut = 2131689601;
  public static final int showCustom = 2131689498;
  public static final int showHome = 2131689499;
  public static final int showTitle = 2131689500;
  public static final int simpleRipple = 2131689549;
  public static final int skip = 2131689817;
  public static final int sliding_layout = 2131689683;
  public static final int snackbar_action = 2131689652;
  public static final int snackbar_text = 2131689651;
  public static final int snap = 2131689506;
  public static final int spacer = 2131689587;
  public static final int split_action_bar = 2131689486;
  public static final int src_atop = 2131689522;
  public static final int src_in = 2131689523;
  public static final int src_over = 2131689524;
  public static final int standard = 2131689556;
  public static final int start = 2131689518;
  public static final int status_bar_latest_event_content = 2131689856;
  public static final int streamVideoView = 2131689644;
  public static final int strokeRipple = 2131689546;
  public static final int submit_area = 2131689619;
  /**
   * surfaceView (2131689641) and surface_view (2131689639) differ only in case and an underscore,
   * yet they are distinct fields with distinct values, etHideKeyboard at 2131689640 lying between
   * them; a reference to one never matches the other.
   */
  public static final int surfaceView = 2131689641;
  public static final int surface_view = 2131689639;
  public static final int switchApi = 2131689752;
  public static final int switchStream = 2131689775;
  public static final int switchSubs = 2131689776;
  public static final int tabMode = 2131689494;
  public static final int tab_layout = 2131689625;
  public static final int text = 2131689864;
  /**
   * text1 holds 2131689811 while text2 and text hold 2131689862 and 2131689864, so these three are
   * not grouped by value.
   */
  public static final int text1 = 2131689811;
  public static final int text2 = 2131689862;
  public static final int textSpacerNoButtons = 2131689595;
  public static final int time = 2131689860;
  public static final int title = 2131689585;
  public static final int title_template = 2131689590;
  public static final int together = 2131689569;
  public static final int toolbar = 2131689624;
  public static final int top = 2131689519;
  public static final int topBarLayout = 2131689911;
  public static final int topPanel = 2131689589;
  public static final int touch_outside = 2131689649;
  public static final int tr = 2131689807;
  public static final int transitionName = 2131689487;
  public static final int transitionPosition = 2131689488;
  public static final int transitionTransform = 2131689489;
  public static final int tvAllLike = 2131689779;
  public static final int tvBlackList = 2131689795;
  public static final int tvBlock = 2131689798;
  public static final int tvBlockedUsers = 2131689749;
  public static final int tvChatInactive = 2131689705;
  public static final int tvCity = 2131689792;
  public static final int tvCloseChat = 2131689762;
  public static final int tvComments = 2131689670;
  public static final int tvComplaint = 2131689760;
  /**
   * tvCounter1 to tvCounter3 (2131689885 to 2131689887) are separate fields from tvCounterOne,
   * tvCounterTwo and tvCounterThree (2131689720 to 2131689722); the file lists the spelled-out
   * ones as One, Three, Two, but their values ascend One, Two, Three.
   */
  public static final int tvCounter1 = 2131689885;
  public static final int tvCounter2 = 2131689886;
  public static final int tvCounter3 = 2131689887;
  public static final int tvCounterOne = 2131689720;
  public static final int tvCounterThree = 2131689722;
  public static final int tvCounterTwo = 2131689721;
  public static final int tvDebugInfo = 2131689643;
  public static final int tvEndTime = 2131689773;
  public static final int tvFilterName = 2131689836;
  public static final int tvFollow = 2131689800;
  public static final int tvFollowers = 2131689741;
  public static final int tvFollows = 2131689743;
  public static final int tvFullName = 2131689778;
  public static final int tvGoLive = 2131689726;
  public static final int tvGroupName = 2131689844;
  public static final int tvHelp = 2131689747;
  public static final int tvIAgree = 2131689634;
  public static final int tvIntensityValue = 2131689869;
  public static final int tvIntensityValueLand = 2131689872;
  public static final int tvLikeCounter = 2131689697;
  public static final int tvLikeStream = 2131689827;
  public static final int tvLikes = 2131689668;
  public static final int tvLocation = 2131689756;
  public static final int tvLogout = 2131689750;
  public static final int tvMessage = 2131689648;
  public static final int tvName = 2131689736;
  public static final int tvNoPeers = 2131689767;
  public static final int tvNoStreams = 2131689899;
  public static final int tvPeers = 2131689666;
  public static final int tvPeersCounter = 2131689695;
  public static final int tvPollQuestion = 2131689877;
  public static final int tvSave = 2131689905;
  public static final int tvShare = 2131689763;
  public static final int tvShareLink = 2131689813;
  public static final int tvStartTime = 2131689772;
  public static final int tvStatus = 2131689737;
  public static final int tvStreamLength = 2131689825;
  public static final int tvStreamName = 2131689757;
  public static final int tvStreamTime = 2131689826;
  public static final int tvStreamTitle = 2131689791;
  public static final int tvStreams = 2131689739;
  public static final int tvSwitchVersion = 2131689751;
  public static final int tvTerms = 2131689635;
  public static final int tvText = 2131689680;
  public static final int tvTimeAgo = 2131689843;
  public static final int tvTitle = 2131689636;
  public static final int tvTotalCounter = 2131689765;
  public static final int tvUserName = 2131689755;
  public static final int tvUserStreams = 2131689804;
  public static final int tvUsername = 2131689821;
  public static final int tvVar1 = 2131689891;
  public static final int tvVar2 = 2131689892;
  public static final int tvVar3 = 2131689893;
  /**
   * tvVariantOne, tvVariantTwo and tvVariantThree hold 2131689894 to 2131689896 in that order, far
   * from etVariantOne to etVariantThree near 2131689714, and the alphabetical listing again puts
   * Three before Two.
   */
  public static final int tvVariantOne = 2131689894;
  public static final int tvVariantThree = 2131689896;
  public static final int tvVariantTwo = 2131689895;
  public static final int tvVersion = 2131689753;
  public static final int tvVotesCounter = 2131689881;
  public static final int tvWatchCounter = 2131689710;
  public static final int tvWatchReplay = 2131689672;
  public static final int tvWriteToDevs = 2131689748;
  public static final int up = 2131689490;
  public static final int useLogo = 2131689501;
  /**
   * user_tab_layout 2131689806 and user_vpMain 2131689808 are separate from tab_layout 2131689625
   * and vpMain 2131689629; tr takes 2131689807 between the two user_ fields.
   */
  public static final int user_tab_layout = 2131689806;
  public static final int user_vpMain = 2131689808;
  public static final int vFlipCamera = 2131689685;
  public static final int vLiked = 2131689788;
  public static final int vViewers = 2131689787;
  public static final int view_offset_helper = 2131689491;
  /**
   * view_pager at 2131689814 opens a run with bottom_separator, indicator_container, skip, next
   * and done, which take 2131689815 to 2131689819.
   */
  public static final int view_pager = 2131689814;
  public static final int vpMain = 2131689629;
  public static final int wide = 2131689557;
  public static final int withText = 2131689542;
  public static final int wrap_content = 2131689507;
  /**
   * wvHelpAndTerms is last in the file but holds 2131689676, between lvUsers at 2131689675 and
   * main at 2131689677; the class's lowest and highest values belong to
   * action_bar_activity_content and action_settings.
   */
  public static final int wvHelpAndTerms = 2131689676;
}
