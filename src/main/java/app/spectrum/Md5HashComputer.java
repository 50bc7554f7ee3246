/*
 * Computes the lowercase hexadecimal MD5 digest of a string, as a coroutine body that finishes
 * without suspending. create copies the text into a new instance bound to the given continuation,
 * and invoke runs it with Unit. The text is encoded as UTF-8 and hashed in one update, and each
 * digest byte is written as two hex digits, so a successful call gives a 32-character result.
 */
package app.spectrum;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class Md5HashComputer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;

    public Md5HashComputer(String str, Continuation continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Md5HashComputer(this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((Md5HashComputer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String hash = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = this.text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, e.g. byte -1 becomes 255 and
                // prints "ff" rather than "ffffffff".
                String hexString = Integer.toHexString(b & 255);
                // Pads single-digit values, e.g. 10 gives "a" and then "0a", so every byte adds
                // exactly two characters.
                while (hexString.length() < 2) {
                    hexString = "0".concat(hexString);
                }
                builder.append(hexString);
            }
            hash = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the error is logged and hash keeps its initial value instead
            // of the exception propagating.
            Logger2.error("##SpectrumUrlBuilderImpl##", "exception while encryption: " + e.getMessage());
        }
        return hash;
    }
}
