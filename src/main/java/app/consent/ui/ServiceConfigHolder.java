/*
 * Holder tagged by an int variant, whose constructor overloads fix the tag: 22 for none or an
 * Object, 25 for a TaskNode, 27 for a ConfigHolder, or any int given directly.
 */
package app.consent.ui;

import services.ServiceConfig;

import app.rpc.FieldReader;
import app.rpc.RpcInput;

import launcher.TaskNode;

public final class ServiceConfigHolder implements ServiceConfig, FieldReader {
    public int variant;

    public ServiceConfigHolder(int i) {
        this.variant = i;
    }

    @Override
    public final int read(RpcInput dis, int v, Object object, int v2) {
        // Ignores every argument except the input and returns its next unsigned byte, from 0 to
        // 255.
        return dis.readUnsignedByte();
    }

    @Override
    public final String toString() {
        // Only variant 23 returns fixed text. Every other variant falls back to Object's default
        // toString.
        switch (this.variant) {
            case 23: {
                return "service config is unused";
            }
            default: {
                return super.toString();
            }
        }
    }

    public ServiceConfigHolder(Object object) {
        this();
    }

    public ServiceConfigHolder(TaskNode taskNode) {
        this(25);
    }

    public ServiceConfigHolder(ConfigHolder configHolder) {
        this(27);
    }

    public ServiceConfigHolder() {
        this.variant = 22;
    }
}
