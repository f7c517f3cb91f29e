/*
 * Application that keeps itself in a static field for getContext and starts LitePal. It imports
 * the bundled recipes only while the DataModel table is empty.
 */
package menu.cook.two;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import menu.cook.two.entity.DataModel;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        // If the import stops partway, the rows already saved make the count nonzero, so the
        // import is not retried.
        if (LitePal.count(DataModel.class) == 0) {
            loadRecipes();
        }
    }

    // 首次启动：把 assets/recipes.json 导入数据库
    private void loadRecipes() {
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("recipes.json"), StandardCharsets.UTF_8)) {
            List<DataModel> list = new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
            }.getType());
            for (DataModel model : list) {
                model.save();
            }
        } catch (Exception e) {
            // A read, parse or save failure is only printed.
            e.printStackTrace();
        }
    }
}
