/*
 * Builds a fetch result for one model and says which models it accepts, branching on kind. Kind 0
 * pairs an m_2 with a j_2, 1 a byte array with an e, 2 any object read through toString with a
 * p0.a, and any other kind a File with a y3.l_2; a model or dependency of another type throws
 * ClassCastException.
 */
package app.loader;

import ce.j_2;

import java.io.File;

import s3.l_2;

import y3.e;
import y3.f_2;
import y3.i_2;
import y3.m_2;
import y3.v_2;
import y3.w_2;

public final class LoaderWrapper implements w_2 {

    public final int kind;

    public final Object dependency;

    public LoaderWrapper(Object dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final v_2 b(Object model, int width, int height, l_2 options) {
        int currentKind = this.kind;
        Object dependencyValue = this.dependency;
        switch (currentKind) {
            case 0:
                m_2 url = (m_2) model;
                return new v_2(url, new CallDataFetcher((j_2) dependencyValue, url));
            case 1:
                byte[] bytes = (byte[]) model;
                return new v_2(new L3.b_2(bytes), new f_2(bytes, (e) dependencyValue));
            case 2:
                return new v_2(new L3.b_2(model), new i_2(0, model.toString(), (p0.a) dependencyValue));
            default:
                File file = (File) model;
                return new v_2(new L3.b_2(file), new i_2(1, file, (y3.l_2) dependencyValue));
        }
    }

    @Override
    public final boolean a(Object obj) {
        switch (this.kind) {
            // Kind 0 casts and then falls through to true, so any m_2 is accepted and other types
            // throw.
            case 0:
                m_2 model = (m_2) obj;
            default:
                return true;
            case 2:
                return obj.toString().startsWith("data:image");
            case 3:
                File file = (File) obj;
                return true;
        }
    }
}
