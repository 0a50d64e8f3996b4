/*
 * Builds one of three network objects, selected by id, for SingletonComponent. Dependencies are
 * fetched through the component's memoized providers rather than built here, so id 0 reuses the
 * single Retrofit instance and id 1 reuses the single OkHttp client.
 */
package app.convert;

import api.CreateAPI;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements Provider {
    public final int id;
    public final SingletonComponent singletonComponent;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    // 0: API service, 1: Retrofit instance, 2: OkHttp client
    @Override
    public final Object get() {
        SingletonComponent singletonComponent = this.singletonComponent;
        int i = this.id;
        if (i == 0) {
            Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object api = retrofit.create(CreateAPI.class);
            Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CreateAPI::class.java)");
            return (CreateAPI) api;
        }
        if (i == 1) {
            OkHttpClient okHttpClient = (OkHttpClient) singletonComponent.okHttpClientProvider.get();
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            // The base URL can be overridden by the convert.api system property. Retrofit requires
            // the base URL to end in a slash, so a value without one throws
            // IllegalArgumentException here.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("convert.api", "https://api.example/api/")).client(okHttpClient);
            Gson gson = new Gson();
            // Request and response bodies are converted with a default Gson instance.
            Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create(gson)).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b\u2026e())\n            .build()");
            return retrofit;
        }
        if (i == 2) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit minutes = TimeUnit.MINUTES;
            Intrinsics.checkNotNullParameter(minutes, "unit");
            // The client gets three timeouts: 2 minutes to connect, and 80 seconds each to read and write.
            clientBuilder.connectTimeout(2L, minutes);
            TimeUnit seconds = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(seconds, "unit");
            clientBuilder.readTimeout(80L, seconds);
            clientBuilder.writeTimeout(80L, seconds);
            return clientBuilder.build();
        }
        // Any id other than 0, 1 or 2 throws AssertionError carrying that id.
        throw new AssertionError(this.id);
    }
}
