package app.payment;

import qualetec.lanvomex.horoscope.calendar.R;

/** Ids of the PDF store and payment views under the names their screens read; the app has one resource table, so each is the R id of the same name. */
public final class ResourceIds {
  private ResourceIds() {
  }

  public static final int admob_close_button_black_circle_white_cross = R.drawable.admob_close_button_black_circle_white_cross;
  public static final int admob_close_button_white_circle_black_cross = R.drawable.admob_close_button_white_circle_black_cross;
  public static final int allpdf = R.id.allpdf;
  public static final int book_image = R.id.book_image;
  public static final int btn_ok = R.id.btn_ok;
  public static final int card_pay = R.id.card_pay;
  public static final int check_internet = R.id.check_internet;
  public static final int g_pay = R.id.g_pay;
  public static final int image = R.id.image;
  public static final int img_close = R.id.img_close;
  public static final int in_txt = R.id.in_txt;
  public static final int intimate_text = R.id.intimate_text;
  public static final int lang_lay = R.id.lang_lay;
  public static final int language_listview = R.id.language_listview;
  public static final int loadwebview = R.id.loadwebview;
  public static final int mobile_number = R.id.mobile_number;
  public static final int net_pay = R.id.net_pay;
  public static final int other_pay = R.id.other_pay;
  public static final int p_pay = R.id.p_pay;
  public static final int purchasedpdf = R.id.purchasedpdf;
  public static final int purchasedpdf_count = R.id.purchasedpdf_count;
  public static final int rotateloading = R.id.rotateloading;
  public static final int rotateloading_txt = R.id.rotateloading_txt;
  public static final int select_cardpay_img = R.id.select_cardpay_img;
  public static final int select_gpay_img = R.id.select_gpay_img;
  public static final int select_netpay_img = R.id.select_netpay_img;
  public static final int select_othpay_img = R.id.select_othpay_img;
  public static final int select_ppay_img = R.id.select_ppay_img;
  public static final int submit_language = R.id.submit_language;
  public static final int text_content = R.id.text_content;
  public static final int text_head = R.id.text_head;
  public static final int text_no = R.id.text_no;
  public static final int text_yes = R.id.text_yes;
  public static final int tit_txtx = R.id.tit_txtx;
  public static final int txt_bookdiscount = R.id.txt_bookdiscount;
  public static final int txt_bookname = R.id.txt_bookname;
  public static final int txt_bookprice = R.id.txt_bookprice;
  public static final int txt_buybook = R.id.txt_buybook;
  public static final int txt_buybook1 = R.id.txt_buybook1;
  public static final int txt_detailbook = R.id.txt_detailbook;
  public static final int txt_retry = R.id.txt_retry;
  public static final int txt_share = R.id.txt_share;
  public static final int txt_viewbook = R.id.txt_viewbook;
  public static final int txt_viewbook1 = R.id.txt_viewbook1;
}
