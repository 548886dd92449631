/*
 * Collects an appointment request: name, phone, a free-text note, a department picked from a
 * ten-entry dialog, and a date picked from a DatePicker dialog. It sends all of them in one HTTP
 * request per submit. The three dialogs are built once in initView and reused. The department and
 * date choices are stored in keshiname and time, which the submit handler reads. Submitting needs
 * a non-empty name and a phone number that passes isMobileNO, and a success reply shows a
 * confirmation dialog. Result code 5 is set for the caller, and analytics page calls bracket
 * onResume and onPause.
 */
package galrivel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

import java.util.Calendar;

import utility.HttpRquest;

public class YuYue extends Activity {
    int year;
    int month;
    int minute;
    int weekOfYear;
    int dayOfWeek;
    /**
     * Read once in initView. Its MONTH is 0-based and is passed directly to the date picker.
     */
    private Calendar calendar;
    private Button yuyuebut;
    private TextView button1, button2, button3, button4, button5,
            button6, button7, button8, button9, button10, dialog_tv;
    private Dialog mydialog;
    private Button jiuzenkeshi, but, dialog_but;
    AlertDialog dialog3;
    EditText yuyuecall;
    EditText content1, edname;
    private AlertDialog.Builder jeshidialog;
    private boolean flag = false;

    private String name = "";
    private String call = "";
    /**
     * Department label chosen in the picker dialog. It stays empty if none is chosen and is sent
     * as it is.
     */
    private String keshiname = "";

    private String content = "";
    private DatePicker datePicker;
    /**
     * Date as year-month-day without zero padding. It is set only when the picker's date changes,
     * and is otherwise sent unset.
     */
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue);
        // Set before any close, as a result set once finishing never reaches the caller.
        setResult(5);

        initView();
    }

    /**
     * 科室对话框是否弹出过，销毁时用来关闭它
     */
    private boolean fdialog = false;

    // 改变就诊科室的点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each of the ten department views sets keshiname to its own label, shows that label
            // on the department button and closes the dialog. dialog2 is created in initView
            // before any of these views can be tapped.
            switch (v.getId()) {
                case R.id.bu1:
                    keshiname = button1.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.bu2:
                    keshiname = button2.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.bu3:
                    keshiname = button3.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.bu4:
                    keshiname = button4.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.bu5:
                    keshiname = button5.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.bu6:
                    keshiname = button6.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.but7:
                    keshiname = button7.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.but8:
                    keshiname = button8.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.but9:
                    keshiname = button9.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                case R.id.but10:
                    keshiname = button10.getText().toString();
                    jiuzenkeshi.setText(keshiname);
                    dialog2.dismiss();
                    break;
                default:
                    break;

            }

        }
    };
    /**
     * Department dialog. It is built in initView, dismissed after a choice, and dismissed again in
     * onDestroy if it was ever shown.
     */
    AlertDialog dialog2;
    AlertDialog.Builder builder;
    AlertDialog.Builder builder2;
    AlertDialog.Builder builder3;

    int hourOfDay;
    int dayOfMonth;
    int second;

    private void initView() {
        content1 = (EditText) findViewById(R.id.conten);
        yuyuecall = (EditText) findViewById(R.id.yuyuecall);
        edname = (EditText) findViewById(R.id.yuyuename);
        jiuzenkeshi = (Button) findViewById(R.id.jiuzenkeshi);
        yuyuebut = (Button) findViewById(R.id.yuyuebut);
        but = (Button) findViewById(R.id.time_but);
        // 拿到Calendar对象
        calendar = Calendar.getInstance();
        // 取出系统当前时间
        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so month holds 1 to 12 for display. The picker below is
        // given the 0-based value instead.
        month = calendar.get(Calendar.MONTH) + 1;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        //获取当前星期中某天
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //获取当前年中某周
        weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

        View views = LayoutInflater.from(this).inflate(R.layout.time, null);
        // 对dialog 上的按键初始化
        dialog_but = (Button) views.findViewById(R.id.dialog_but);
        dialog_tv = (TextView) views.findViewById(R.id.dialog_tv);
        // 选择日期的对话框
        builder = new AlertDialog.Builder(this);
        builder.setView(views);

        // The picker lives inside the date dialog's view and gets its date and listener only when
        // the date button is tapped.
        datePicker = (DatePicker) views.findViewById(R.id.tate);

        // 提交的dialog 对话框
        View view = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.dialog, null);
        // 成功提交预约订单的对话框
        builder3 = new AlertDialog.Builder(this);
        builder3.setView(view);
        // Confirmation dialog for a successful submit. It is built once and shown from the request
        // callback.
        dialog3 = builder3.create();
        View view2 = LayoutInflater.from(this).inflate(
                R.layout.jiuzhenkeshi_dialog, null);
        builder2 = new AlertDialog.Builder(this);
        builder2.setView(view2);
        // 十个就诊科室
        button1 = (TextView) view2.findViewById(R.id.bu1);
        button2 = (TextView) view2.findViewById(R.id.bu2);
        button3 = (TextView) view2.findViewById(R.id.bu3);
        button4 = (TextView) view2.findViewById(R.id.bu4);
        button5 = (TextView) view2.findViewById(R.id.bu5);
        button6 = (TextView) view2.findViewById(R.id.bu6);
        button7 = (TextView) view2.findViewById(R.id.but7);
        button8 = (TextView) view2.findViewById(R.id.but8);
        button9 = (TextView) view2.findViewById(R.id.but9);
        button10 = (TextView) view2.findViewById(R.id.but10);

        button1.setOnClickListener(onClickListener);
        button2.setOnClickListener(onClickListener);
        button3.setOnClickListener(onClickListener);
        button4.setOnClickListener(onClickListener);
        button5.setOnClickListener(onClickListener);
        button6.setOnClickListener(onClickListener);
        button7.setOnClickListener(onClickListener);
        button8.setOnClickListener(onClickListener);
        button9.setOnClickListener(onClickListener);
        button10.setOnClickListener(onClickListener);

        // Built once from view2, so the ten listeners set above stay attached every time the
        // dialog is shown.
        dialog2 = builder2.create();
        jiuzenkeshi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog2.show();
                fdialog = true;
            }
        });

        yuyuebut.setOnClickListener(new View.OnClickListener() {
            // 动态提交信息
            @Override
            public void onClick(View v) {

                // Both name and phone must be non-empty, but the note may be blank. If the check
                // fails, nothing happens and no message is shown.
                if (!(edname.getText().toString().equals("") || yuyuecall
                        .getText().toString().equals(""))) {
                    // For example, an 11-digit number starting 13 passes, while one starting 12 or
                    // one with only 10 digits fails silently.
                    if (isMobileNO(yuyuecall.getText().toString())) {

                        System.out.println(edname.getText().toString());
                        System.out.println(yuyuecall.getText().toString());
                        System.out.println(content1.getText().toString());

                        String url = "http://p.booking.example/admin/form/add";
                        RequestParams tt = new RequestParams();

                        tt.put("name", edname.getText().toString());
                        tt.put("tel", yuyuecall.getText().toString());
                        // The free-text note is sent under the key cat and the department under
                        // keshi. keshiname and time go out as they are, even if the user never
                        // picked them.
                        tt.put("cat", content1.getText().toString());
                        tt.put("keshi", keshiname);
                        tt.put("time", time);
                        tt.put("classid", "7");


                        HttpRquest.getrquest(url, tt, new CallBack() {

                            @Override
                            public void onSuccee(String result) {
                                // Made cancelable so that a back press or an outside tap closes
                                // the confirmation.
                                dialog3.setCancelable(true);
                                dialog3.show();
                                System.out.println(result);
                            }

                            @Override
                            public void onFailure(String result) {
                                // Only a failure reply shows a message; the form keeps its
                                // contents for another try.
                                Toast.makeText(YuYue.this, "提交失败", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        });

        // A local final so the date button and the dialog's own button share this one dialog.
        final AlertDialog dialog = builder.create();
        but.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.show();
                // Re-initialised on every open with the values read in initView. The picker always
                // opens at that date, though time and the button text keep the last choice.
                datePicker.init(year, calendar.get(Calendar.MONTH), dayOfMonth,
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view,
                                                      int year, int monthOfYear, int dayOfMonth) {

                                // monthOfYear is 0-based, hence the +1. For example, index 2 with
                                // day 5 is shown as month 3 and stored in time ending in -3-5.
                                but.setText(year + "年" + (monthOfYear + 1)
                                        + "月" + dayOfMonth + "日");
                                dialog_tv.setText("你选择的时间是 :" + year + "年"
                                        + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                                time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            }
                        });

            }
        });
        dialog_but.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only closes the dialog. The date was already stored by onDateChanged as it
                // changed.
                dialog.dismiss();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Dismisses the department dialog only if it was ever shown, as recorded by fdialog.
        if (fdialog) {
            dialog2.dismiss();
        }

        setResult(5);
        finish();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so that the two calls
        // pair up.
        MobclickAgent.onPageStart("YuYue"); //统计页面
        MobclickAgent.onResume(this);          //统计时长

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("YuYue");   // onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. matches needs the
     * whole string to fit, so spaces or a country prefix fail. Null or empty input returns false
     * before the regex is tried.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3-9]\\d{9}";

        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);

    }


}
