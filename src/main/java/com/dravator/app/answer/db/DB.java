package com.dravator.app.answer.db;

import android.content.Context;

import com.dravator.common.data.CommonData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The question store shipped with the app: the JSON array in assets/&lt;app data db name&gt;.json
 * (CommonData.getAppDataDbName(), set from BuildConfig.APP_DATA_DB_NAME), read once.
 */
public class DB {
    private static Game game;

    public static synchronized Game game() throws IOException {
        if (game == null) {
            game = new Game(CommonData.get().getContext(), CommonData.get().getAppDataDbName() + ".json");
        }
        return game;
    }

    public static class Game {
        private final Map<Integer, MV3Question> questions = new HashMap<>();

        Game(Context context, String asset) throws IOException {
            try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
                List<MV3Question> list = new Gson().fromJson(reader, new TypeToken<List<MV3Question>>() {}.getType());
                for (MV3Question q : list) {
                    questions.put(q.id, q);
                }
            }
        }

        /**
         * @return the question numbered level, or null past the last one
         */
        public MV3Question get(int level) {
            return questions.get(level);
        }
    }
}
