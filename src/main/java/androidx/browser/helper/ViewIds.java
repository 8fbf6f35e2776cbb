package androidx.browser.helper;

import qualetec.lanvomex.horoscope.calendar.R;

/** Ids of the PDF store and OTP views under the names their screens read; the app has one resource table, so each is the R id of the same name. */
public final class ViewIds {
  private ViewIds() {
  }

  public static final int book_image = R.id.book_image;
  public static final int btn_ok = R.id.btn_ok;
  public static final int card_pay = R.id.card_pay;
  public static final int g_pay = R.id.g_pay;
  public static final int image = R.id.image;
  public static final int img_close = R.id.img_close;
  public static final int intimate_text = R.id.intimate_text;
  public static final int line = R.id.line;
  public static final int line1 = R.id.line1;
  public static final int main_page = R.id.main_page;
  public static final int mobile_number = R.id.mobile_number;
  public static final int mobile_number_error = R.id.mobile_number_error;
  public static final int net_pay = R.id.net_pay;
  public static final int other_pay = R.id.other_pay;
  public static final int otpEditText = R.id.otpEditText;
  public static final int otp_cview = R.id.otp_cview;
  public static final int otp_layout = R.id.otp_layout;
  public static final int p_pay = R.id.p_pay;
  public static final int pinView = R.id.pinView;
  public static final int progressBar = R.id.progressBar;
  public static final int progress_lay = R.id.progress_lay;
  public static final int progress_text = R.id.progress_text;
  public static final int resend = R.id.resend;
  public static final int rotateloading = R.id.rotateloading;
  public static final int rotateloading_txt = R.id.rotateloading_txt;
  public static final int select_cardpay_img = R.id.select_cardpay_img;
  public static final int select_gpay_img = R.id.select_gpay_img;
  public static final int select_netpay_img = R.id.select_netpay_img;
  public static final int select_othpay_img = R.id.select_othpay_img;
  public static final int select_ppay_img = R.id.select_ppay_img;
  public static final int submit_cview = R.id.submit_cview;
  public static final int title = R.id.title;
  public static final int tvInvalidOtpText = R.id.tvInvalidOtpText;
  public static final int txt_bookdiscount = R.id.txt_bookdiscount;
  public static final int txt_bookname = R.id.txt_bookname;
  public static final int txt_bookprice = R.id.txt_bookprice;
  public static final int txt_buybook = R.id.txt_buybook;
  public static final int txt_buybook1 = R.id.txt_buybook1;
  public static final int txt_detailbook = R.id.txt_detailbook;
  public static final int txt_language = R.id.txt_language;
  public static final int txt_share = R.id.txt_share;
  public static final int txt_viewbook = R.id.txt_viewbook;
  public static final int txt_viewbook1 = R.id.txt_viewbook1;
  public static final int web = R.id.web;
}
