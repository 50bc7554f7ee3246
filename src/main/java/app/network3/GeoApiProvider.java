/*
 * Supplies one of two location objects on each get(), chosen by kind. Kind 0 pulls the service
 * from clientProvider, null-checks it and returns a new LocationRepository. Any other kind reads
 * an H_2 client from the same provider and builds a LocationApiService from a fixed base address
 * with a Gson converter.
 */
package app.network3;

import A7.Checks;

import app.launcher.LauncherUtils;
import app.location.LocationApiService;
import app.location.LocationRepository;

import La.TextUtils2;

import O7.u_2;

import Ub.f_2;

import ce.H_2;

import com.google.gson.Gson;

import java.util.List;
import javax.inject.Provider;

public final class GeoApiProvider implements Eb.b_2 {
    public final int kind;
    public final LauncherUtils module;
    public final Provider clientProvider;

    public GeoApiProvider(LauncherUtils module, Eb.b_2 clientProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object locationApiService = this.clientProvider.get();
                TextUtils2.A(locationApiService);
                this.module.getClass();
                f_2.F(locationApiService, "locationApiService");
                return new LocationRepository();
            default:
                H_2 okHttpClient = (H_2) this.clientProvider.get();
                this.module.getClass();
                f_2.F(okHttpClient, "okHttpClient");
                // The converter is added to the builder's list and the client is set before c() is
                // called, so the created service uses both; each call builds a fresh builder and
                // service.
                u_2 builder = new u_2(2);
                builder.b("https://ssl.geoplugin.net/");
                Gson gson = new Gson();
                xe.a converterFactory = new xe.a(gson);
                ((List) builder.d).add(converterFactory);
                builder.b = okHttpClient;
                Object service = builder.c().b(LocationApiService.class);
                f_2.D(service, "create(...)");
                Checks.r(service);
                return service;
        }
    }
}
