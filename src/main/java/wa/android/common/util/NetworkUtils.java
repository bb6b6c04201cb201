/*
 * Checks connectivity in two stages. The connectivity manager reports whether an active network is
 * available, and pingTest can then confirm real reachability by running the system ping command
 * against a fixed host and reading its exit status.
 */
package wa.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetworkUtils {
    // 网络是否可用
    public static boolean isNetworkAvailable(Context context, boolean checkAlive) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // No active network means false; when one is available, checkAlive decides whether the
        // slower ping result replaces the plain true.
        if (cm.getActiveNetworkInfo() != null) {
            isConnected = cm.getActiveNetworkInfo().isAvailable();
            if(isConnected){
                if(checkAlive){
                    return pingTest();
                }
                return true;
            }
        }
        return isConnected;
    }

    /**
     * ping 测试 检测网络是否连通
     *
     */
    public static final boolean pingTest() {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        String ip = "www.baidu.com";
        int status = -1;
        String result = null;

        try {
            // -c 3 发送三次ECHO_REQUEST包后结束 -w 100 以秒为单位指定超时间隔
            process = runtime.exec("ping -c 3 -w 100 " + ip);
            InputStream is = process.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuffer sb = new StringBuffer();
            String str = "";

            // The output is drained fully before waitFor, so a full pipe buffer cannot stall the
            // child process.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }

            Log.d("------ping-----", "result content : " + sb.toString());


            status = process.waitFor();

            // ping exits with 0 when at least one reply arrived; any other status or any exception
            // returns false.
            if (status == 0) {
                result = "success";
                Log.d("----result---", "result = " + result);
                return true;
            } else {
                result = "failed";
                Log.d("----result---", "result = " + result);
                return false;
            }

        } catch (IOException e) {
            Log.d("----result---", "result = " + "IOException");
            return false;
        } catch (InterruptedException e) {
            Log.d("----result---", "result = " + "InterruptedException");
            return false;
        } catch (Exception e) {
            Log.d("----result---", "result = " + "Exception");
            return false;
        } catch (Throwable e) {
            // Errors other than exceptions are logged and rethrown, and the finally block still
            // destroys the process.
            Log.d("----result---", "result = " + result);
            throw e;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
