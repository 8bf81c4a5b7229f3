/*
 * Every getInfo call returns one random UUID made per run, ignoring the context.
 */
package core.shared.common.info;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the platform's advertising-id service, which can't be had here. It hands out one
 * id, a random UUID made once per run.
 */
public final class InfoProvider {
    private static final InfoProvider INSTANCE = new InfoProvider();

    private final Result result = new Result(UUID.randomUUID().toString());

    private InfoProvider() {
    }

    public static InfoProvider getInstance() {
        return INSTANCE;
    }

    public Result getInfo(Context context) {
        return this.result;
    }

    public static final class Result {
        private final String value;

        Result(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
