// Stand-in for RxHttp's form request (rxhttp.wrapper.param.RxHttpFormParam): posts the parameters as a
// form with OkHttp and reads the JSON answer with Gson; a non-2xx answer or an IO failure is an onError.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpFormParam extends RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    RxHttpFormParam(String path) {
        super(path);
    }

    /** Each subscription posts once; disposing it cancels the call, and a late failure is dropped. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.create(emitter -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            String url = url();
            Call call = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " from " + url);
                T t = new Gson().fromJson(response.body().charStream(), type);
                if (t == null) throw new IOException("empty answer from " + url);
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
