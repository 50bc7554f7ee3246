/*
 * Serves as one object for many unrelated callback interfaces, and the kind fixed at construction
 * picks the branch each switching method takes. The JSON reader turns one object into a value per
 * kind by feeding recognised keys to a fresh helper and returning that helper's a() result. Nested
 * frame lists reuse this class with kind 4. apply writes an encoder into an in-memory byte array,
 * and then turns a finished task into its result or a thrown exception.
 */
package app.dispatch;

import F7.o_2;

import Fb.A0_2;
import Fb.h_2;
import Fb.z0_2;

import O4.q_2;
import O4.v_2;

import O7.p_2;

import T5.g_2;
import T5.i_2;
import T5.j_2;
import T5.t_2;

import X3.f_2;

import android.util.Base64;
import android.util.JsonReader;

import app.util2.U_2;
import app.util2.a0_2;
import app.util2.j0_2;
import app.util2.l0_2;

import app.dispatch.c_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.selector.OpenSelectorCoroutine;

import net.consentmanager.sdk.CmpManager;
import net.consentmanager.sdk.common.callbacks.OnConsentReceivedCallback;

import app.auth.User;

import font.l_2;

public final class TypedAdapter implements i7.b_2,
  T5.b_2,
  o_2,
  g_2,
  f_2,
  i_2,
  OnConsentReceivedCallback,OpenSelectorCoroutine {

  /**
   * Selects the branch in b, invoke, n, onConsentReceived and then; being final, one instance
   * keeps a single behaviour for its lifetime.
   */
  public final int kind;

  public TypedAdapter(int kind) {
    this.kind = kind;
  }

  /**
   * Only kind is kept; the other three arguments are neither stored nor used.
   */
  public TypedAdapter(final l4.b_2 carrier, final q_2 action, final v_2 packages, final int kind) {
    this.kind = kind;
  }

  @Override
  public void prepare() {
    final String name = (String) (Object) User.EMPTY;
  }

  @Override
  public Object apply(final Object data) {
    final P7.f_2 encoder =
      (P7.f_2) data;
    // getClass() throws NullPointerException when data is null, so a null input fails here before
    // anything is written.
    encoder.getClass();
    final l_2 holder =
      p_2.a_2;
    holder.getClass();
    final ByteArrayOutputStream outputStream =
      new ByteArrayOutputStream();
    // The target is a ByteArrayOutputStream, so this catch only sees what holder.B itself throws;
    // bytes written before such an exception are still returned.
    try {
      holder.B(encoder, outputStream);
    } catch (final IOException e) {
      // Expected to never happen since we're only writing to memory.
    }
    return outputStream.toByteArray();
  }

  /**
   * Each object branch loops until hasNext is false, so key order does not matter and a repeated
   * key calls the same setter again.
   */
  @Override
  public Object b(final JsonReader reader) throws IOException {
    switch (kind) {
      // filename goes to w, and contents arrives as Base64 text that is decoded to bytes before v
      // is called.
      case 0: {
        final n6.o_2 fileBuilder =
          new n6.o_2(2);
        // beginObject and the endObject after the loop must bracket the key loop, or the caller's
        // reader is left inside this object.
        reader.beginObject();
        while (reader.hasNext()) {
          final String name = reader.nextName();
          switch (name) {
            case "filename": {
              fileBuilder.w(reader.nextString());
              break;
            }
            case "contents": {
              fileBuilder.v(Base64.decode(reader.nextString(), 2));
              break;
            }
            default: {
              // skipValue consumes the whole value of an unknown key, nested objects and arrays
              // included, so the next nextName stays aligned.
              reader.skipValue();
              break;
            }
          }
        }
        reader.endObject();
        return fileBuilder.a();
      }

      case 1: {
        final j0_2 packages =
          new j0_2();
        reader.beginObject();
        while (reader.hasNext()) {
          final String name = reader.nextName();
          switch (name) {
            // Both ids are read inside the nested object and only combined into an l0_2 after its
            // endObject.
            case "rolloutVariant": {
              String rolloutId = null;
              String variantId = null;
              reader.beginObject();
              while (reader.hasNext()) {
                final String valueName = reader.nextName();
                switch (valueName) {
                  case "rolloutId": {
                    final String id = reader.nextString();
                    rolloutId = id;
                    if (rolloutId == null) {
                      throw new NullPointerException("Null rolloutId");
                    }
                    break;
                  }
                  case "variantId": {
                    final String id = reader.nextString();
                    variantId = id;
                    if (variantId == null) {
                      throw new NullPointerException("Null variantId");
                    }
                    break;
                  }
                  default: {
                    reader.skipValue();
                    break;
                  }
                }
              }
              reader.endObject();
              // Example: a rolloutVariant holding only rolloutId leaves variantId null, so missing
              // holds " variantId" and an IllegalStateException is thrown instead of storing a
              // half-filled pair.
              if (rolloutId == null || variantId == null) {
                final StringBuilder missing = new StringBuilder();
                if (rolloutId == null) {
                  missing.append(" rolloutId");
                }
                if (variantId == null) {
                  missing.append(" variantId");
                }
                throw new IllegalStateException(androidx.datastore.preferences.protobuf.a.o("Missing required properties:", missing));
              }
              // If rolloutVariant appears twice, the later pair replaces the earlier one in
              // packages.a_2.
              packages.a_2 =
                new l0_2(rolloutId, variantId);
              break;
            }
            case "templateVersion": {
              packages.d(reader.nextLong());
              break;
            }
            case "parameterKey": {
              packages.b(reader.nextString());
              break;
            }
            case "parameterValue": {
              packages.c(reader.nextString());
              break;
            }
            default: {
              reader.skipValue();
              break;
            }
          }
        }
        reader.endObject();
        return packages.a();
      }

      case 2: {
        final a0_2 threadBuilder =
          new a0_2();
        reader.beginObject();
        while (reader.hasNext()) {
          final String fieldName = reader.nextName();
          switch (fieldName) {
            case "importance":
              threadBuilder.c(reader.nextInt());
              break;
            case "frames":
              // c_2.d gets the reader and a kind-4 adapter, whose b simply returns c_2.a(reader).
              threadBuilder.b(c_2.d(reader, new TypedAdapter(4)));
              break;
            case "name":
              threadBuilder.d(reader.nextString());
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return threadBuilder.a();
      }

      // size and baseAddress are read as longs, so a number beyond long range fails in nextLong;
      // uuid is decoded from Base64 text to bytes.
      case 3: {
        final U_2 binaryBuilder =
          new U_2();
        reader.beginObject();
        while (reader.hasNext()) {
          final String fieldName2 = reader.nextName();
          switch (fieldName2) {
            case "name":
              binaryBuilder.c(reader.nextString());
              break;
            case "size":
              binaryBuilder.d(reader.nextLong());
              break;
            case "uuid":
              binaryBuilder.f(Base64.decode(reader.nextString(), 2));
              break;
            case "baseAddress":
              binaryBuilder.b(reader.nextLong());
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return binaryBuilder.a();
      }

      // Kind 4 and every kind not listed above give the same result.
      case 4:
        return c_2.a(reader);

      default: {
        return c_2.a(reader);
      }
    }
  }

  /**
   * Every branch only casts to l4.c_2 and calls getClass(), so another type throws
   * ClassCastException and null throws NullPointerException.
   */
  @Override
  public void invoke(final Object sequence) {
    switch (kind) {
      case 0: {
        final l4.c_2 record = (l4.c_2) sequence;
        record.getClass();
        break;
      }

      case 1: {
        final l4.c_2 e =
          (l4.c_2) sequence;
        e.getClass();
        break;
      }

      default: {
        final l4.c_2 event =
          (l4.c_2) sequence;
        event.getClass();
        break;
      }
    }
  }

  /**
   * Both branches cast control to f8.i_2 and return Q8.b_2.U(null), so the result depends on
   * neither kind nor control beyond the cast.
   */
  @Override
  public t_2 n(final Object control) {
    switch (kind) {
      case 14: {
        final f8.i_2 errorEvent =
          (f8.i_2) control;
        return Q8.b_2.U(null);
      }

      default: {
        final f8.i_2 event =
          (f8.i_2) control;
        return Q8.b_2.U(null);
      }
    }
  }

  /**
   * Kinds 16, 17 and 18 call CmpManager.b, c and a respectively; any other kind calls
   * CmpManager.d.
   */
  @Override
  public void onConsentReceived() {
    switch (kind) {
      case 16:
        CmpManager.b();
        break;
      case 17:
        CmpManager.c();
        break;
      case 18:
        CmpManager.a();
        break;
      default:
        CmpManager.d();
        break;
    }
  }

  /**
   * Ignores kind: a result that is not an h_2 throws ClassCastException before b() is reached.
   */
  @Override
  public void onSuccess(final Object objectResult) {
    final h_2 object =
      (h_2) objectResult;
    object.b();
  }

  @Override
  public Object then(final j_2 task) {
    switch (kind) {
      case 10: {
        final TypedAdapter idGenerator =
          F7.v_2.a;
        // When task.l() is true the value from j() is returned as Void; otherwise the exception
        // from i() ends up thrown as a w7.h_2.
        if (task.l()) {
          return (Void) task.j();
        }
        Exception exception = task.i();
        // z0_2 and A0_2 carry an inner value in field a, which F7.v_2.f maps to the exception
        // checked below.
        if (exception instanceof z0_2) {
          exception = F7.v_2.f(((z0_2) exception).a);
        } else if (exception instanceof A0_2) {
          exception = F7.v_2.f(((A0_2) exception).a);
        }
        // An exception already of type w7.h_2 is rethrown unchanged; anything else is wrapped with
        // its message, code UNKNOWN and itself as cause.
        if (exception instanceof w7.h_2) {
          throw sneakyThrow(exception);
        }
        throw sneakyThrow(new w7.h_2(exception.getMessage(), w7.g_2.UNKNOWN, exception));
      }

      // Kind 11 returns 403 and any kind other than 10 or 11 returns -1, without reading the task.
      case 11: {
        final Object code = O7.i_2.c;
        return 403;
      }


      default: {
        final Object code2 = O7.i_2.c;
        return -1;
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
