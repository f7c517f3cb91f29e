// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), not served by any registry here: a request to the
// config server (system property config.server, default http://127.0.0.1:8765/) with its parameters.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RxHttp {
    final String path;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** The full URL, read at each request: an absolute path is kept, otherwise it follows config.server. */
    String url() {
        // The real RxHttp takes this prefix from @DefaultDomain.
        return path.startsWith("http") ? path : System.getProperty("config.server", "http://127.0.0.1:8765/") + path;
    }
}
