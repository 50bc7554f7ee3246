package p8;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Coordinates extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static final Coordinates DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private double latitude_;
    private double longitude_;

    static {
        Coordinates coordinates = new Coordinates();
        DEFAULT_INSTANCE = coordinates;
        GeneratedMessageLite.registerDefaultInstance(Coordinates.class, coordinates);
    }

    public static void resetLatitude(Coordinates coordinates) {
        coordinates.latitude_ = 0.0d;
    }

    public static void resetLongitude(Coordinates coordinates) {
        coordinates.longitude_ = 0.0d;
    }

    public static Coordinates defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoordinatesBuilder newBuilder() {
        return (CoordinatesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (DynamicMethodSwitchMap.ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new Coordinates();
            case 2:
                return new CoordinatesBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"latitude_", "longitude_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinates.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }
}
