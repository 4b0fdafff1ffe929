// Stand-in for Mob SMSSDK (an SMS service): sends nothing, keeps the code it made for each phone and checks it.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler eventHandler) {
        if (!handlers.contains(eventHandler)) {
            handlers.add(eventHandler);
        }
    }

    public static synchronized void unregisterEventHandler(EventHandler eventHandler) {
        handlers.remove(eventHandler);
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(null, country, phone);
    }

    /** Makes a new 6-digit code for the phone (no SMS goes out) and reports the send as complete. */
    public static void getVerificationCode(String tempCode, String country, String phone) {
        if (phone == null || phone.isEmpty()) {
            dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new Throwable("手机号为空"));
            return;
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (SMSSDK.class) {
            codes.put(key(country, phone), code);
        }
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    /** Checks the code against the one made for the phone; a matching code is used up. */
    public static void submitVerificationCode(String country, String phone, String code) {
        boolean ok;
        synchronized (SMSSDK.class) {
            String expected = codes.get(key(country, phone));
            ok = expected != null && expected.equals(code);
            if (ok) {
                codes.remove(key(country, phone));
            }
        }
        if (ok) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("验证码错误"));
        }
    }

    /** The code last made for the phone and not yet used (the stand-in's SMS inbox), or null. */
    public static synchronized String getSentCode(String country, String phone) {
        return codes.get(key(country, phone));
    }

    private static String key(String country, String phone) {
        return country + "-" + phone;
    }

    private static void dispatch(int event, int result, Object data) {
        handler.post(() -> {
            List<EventHandler> copy;
            synchronized (SMSSDK.class) {
                copy = new ArrayList<>(handlers);
            }
            for (EventHandler h : copy) {
                h.afterEvent(event, result, data);
            }
        });
    }
}
