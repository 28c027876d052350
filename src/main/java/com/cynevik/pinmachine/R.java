package com.cynevik.pinmachine;

public final class R {

  private R() {
  }

  public static final class array {

    public static int articles = 0x7f030002;

    public static int articles_names = 0x7f030003;

    private array() {
    }
  }

  public static final class color {

    public static int black = 0x7f06003f;

    public static int green = 0x7f060087;

    public static int greyBlue = 0x7f060088;

    public static int ic_launcher_background = 0x7f06008b;

    public static int red = 0x7f060321;

    public static int white = 0x7f060330;

    public static int yellow = 0x7f060331;

    private color() {
    }
  }

  public static final class drawable {

    public static int background = 0x7f080104;

    public static int background_gradient = 0x7f080105;

    public static int background_green = 0x7f080106;

    public static int background_grey_blue = 0x7f080107;

    public static int background_grey_light = 0x7f080108;

    public static int background_red = 0x7f080109;

    public static int baseline_arrow_back_ios_new_24 = 0x7f08010a;

    public static int baseline_cruelty_free_24 = 0x7f08010b;

    public static int bg_green_5dp = 0x7f08010c;

    public static int bg_red_5dp = 0x7f08010d;

    public static int blacked_edit_text = 0x7f08010e;

    public static int blue = 0x7f08010f;

    public static int dialog_rounded = 0x7f080130;

    public static int drawable_sub = 0x7f080131;

    public static int green = 0x7f080134;

    public static int ic_launcher_background = 0x7f08013f;

    public static int ic_launcher_foreground = 0x7f080140;

    public static int icon_adding = 0x7f080149;

    public static int img1 = 0x7f08014a;

    public static int img2 = 0x7f08014b;

    public static int img3 = 0x7f08014c;

    public static int img4 = 0x7f08014d;

    public static int orange = 0x7f080196;

    public static int progress_draw_splash = 0x7f080197;

    public static int red = 0x7f080198;

    public static int texture1 = 0x7f08019a;

    public static int texture2 = 0x7f08019b;

    private drawable() {
    }
  }

  public static final class id {

    public static int action_splashFragment_to_menuFragment = 0x7f0a0044;

    public static int adFrameLayout = 0x7f0a0048;

    public static int add100 = 0x7f0a004e;

    public static int add1000 = 0x7f0a004f;

    public static int addPart = 0x7f0a0050;

    public static int addTen = 0x7f0a0051;

    public static int addTwo = 0x7f0a0052;

    public static int allIn = 0x7f0a0082;

    public static int apparatBottom = 0x7f0a008c;

    public static int apparatBottomDecorator1 = 0x7f0a008d;

    public static int apparatBottomDecorator2 = 0x7f0a008e;

    public static int apparatBottomDecorator3 = 0x7f0a008f;

    public static int apparatBottomDecorator4 = 0x7f0a0090;

    public static int apparatBottomDecorator5 = 0x7f0a0091;

    public static int apparatMainBody = 0x7f0a0092;

    public static int apparatRecyclersView = 0x7f0a0093;

    public static int arrowBack = 0x7f0a00a7;

    public static int article = 0x7f0a00a8;

    public static int articleFragment = 0x7f0a00a9;

    public static int articles = 0x7f0a00aa;

    public static int articlesFragment = 0x7f0a00ab;

    public static int back = 0x7f0a00b2;

    public static int balance = 0x7f0a00b3;

    public static int balanceET = 0x7f0a00b4;

    public static int cardCenter = 0x7f0a00c8;

    public static int cardLeft = 0x7f0a00c9;

    public static int cardRight = 0x7f0a00ca;

    public static int dropBet = 0x7f0a010d;

    public static int exitBtn = 0x7f0a011d;

    public static int gameFragment = 0x7f0a013c;

    public static int header = 0x7f0a0145;

    public static int image = 0x7f0a0153;

    public static int imageView2 = 0x7f0a0155;

    public static int imageView3 = 0x7f0a0156;

    public static int imageView4 = 0x7f0a0157;

    public static int itemArticle = 0x7f0a0162;

    public static int listview_background_shape = 0x7f0a0172;

    public static int llBalance = 0x7f0a0173;

    public static int llBet = 0x7f0a0174;

    public static int llMoney = 0x7f0a0175;

    public static int loading = 0x7f0a0176;

    public static int machineTop = 0x7f0a017a;

    public static int machineTopDecoratorRed1 = 0x7f0a017b;

    public static int machineTopDecoratorRed2 = 0x7f0a017c;

    public static int machineTopDecoratorRed3 = 0x7f0a017d;

    public static int machineTopDecoratorYellow = 0x7f0a017e;

    public static int menuFragment = 0x7f0a0198;

    public static int nav_graph = 0x7f0a01c4;

    public static int nav_host_fragment = 0x7f0a01c5;

    public static int notesBtn = 0x7f0a01d6;

    public static int playBtn = 0x7f0a01fb;

    public static int policyBtn = 0x7f0a01fc;

    public static int poster = 0x7f0a01ff;

    public static int progressBar = 0x7f0a0201;

    public static int recyclerViewCenter = 0x7f0a0207;

    public static int recyclerViewLeft = 0x7f0a0208;

    public static int recyclerViewRight = 0x7f0a0209;

    public static int splashFragment = 0x7f0a0245;

    public static int startGame = 0x7f0a0251;

    public static int text = 0x7f0a026c;

    public static int title = 0x7f0a027f;

    public static int titleAll = 0x7f0a0280;

    public static int webPolicy = 0x7f0a029e;

    public static int webView = 0x7f0a029f;

    public static int yourBet = 0x7f0a02ab;

    public static int yourBetET = 0x7f0a02ac;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_main = 0x7f0d001c;

    public static int activity_web_view = 0x7f0d001d;

    public static int article_item = 0x7f0d002b;

    public static int error_dialog = 0x7f0d003d;

    public static int fragment_article = 0x7f0d003e;

    public static int fragment_articles_list = 0x7f0d003f;

    public static int fragment_game = 0x7f0d0040;

    public static int fragment_menu = 0x7f0d0041;

    public static int fragment_policy = 0x7f0d0042;

    public static int fragment_splash = 0x7f0d0043;

    public static int image_item = 0x7f0d0044;

    private layout() {
    }
  }

  public static final class mipmap {

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {
    }
  }

  public static final class navigation {

    public static int main_nav = 0x7f110000;

    private navigation() {
    }
  }

  public static final class raw {

    public static int image0 = 0x7f130004;

    public static int image1 = 0x7f130005;

    public static int image10 = 0x7f130006;

    public static int image11 = 0x7f130007;

    public static int image2 = 0x7f130008;

    public static int image3 = 0x7f130009;

    public static int image4 = 0x7f13000a;

    public static int image5 = 0x7f13000b;

    public static int image6 = 0x7f13000c;

    public static int image7 = 0x7f13000d;

    public static int image8 = 0x7f13000e;

    public static int image9 = 0x7f13000f;

    private raw() {
    }
  }

  public static final class string {

    public static int _0 = 0x7f140000;

    public static int _10 = 0x7f140001;

    public static int _100 = 0x7f140002;

    public static int _1000 = 0x7f140003;

    public static int _1_2 = 0x7f140004;

    public static int add_1000 = 0x7f140020;

    public static int an_error_has_occurred_please_try_again_later = 0x7f140057;

    public static int app_name = 0x7f140059;

    public static int articles = 0x7f140066;

    public static int back = 0x7f140067;

    public static int balance = 0x7f140068;

    public static int bet_can_not_be_zero = 0x7f140069;

    public static int cancel = 0x7f140077;

    public static int do_you_really_want_to_drop_bet = 0x7f14008f;

    public static int drop_bet = 0x7f140090;

    public static int exit = 0x7f140093;

    public static int gcm_defaultSenderId = 0x7f140097;

    public static int google_api_key = 0x7f140098;

    public static int google_app_id = 0x7f140099;

    public static int google_crash_reporting_api_key = 0x7f14009a;

    public static int google_storage_bucket = 0x7f14009b;

    public static int loading = 0x7f14009f;

    public static int play = 0x7f14010b;

    public static int policy = 0x7f14010c;

    public static int policy_not = 0x7f14010d;

    public static int project_id = 0x7f14010e;

    public static int put = 0x7f14010f;

    public static int start = 0x7f140116;

    public static int title = 0x7f140118;

    public static int x2 = 0x7f140119;

    public static int yes = 0x7f14011a;

    public static int you_lost = 0x7f14011b;

    public static int you_win = 0x7f14011c;

    public static int your_bid = 0x7f14011d;

    private string() {
    }
  }

  public static final class style {

    public static int Base_Theme_PinApp = 0x7f150099;

    public static int CardDate = 0x7f150141;

    public static int CardText = 0x7f150142;

    public static int Header = 0x7f150146;

    public static int Theme_PinApp = 0x7f150298;

    public static int roundedImageViewMax = 0x7f15049f;

    public static int roundedImageViewMin = 0x7f1504a0;

    private style() {
    }
  }

  public static final class xml {

    public static int backup_rules = 0x7f180000;

    public static int data_extraction_rules = 0x7f180001;

    private xml() {
    }
  }
}
