// Stands in for OkHttp's okhttp3.internal.http2.ErrorCode under the name the tree's copy of its
// HTTP/2 writer uses (build/Remap.java points references at it).
package net.lorralin;

public enum ErrorCode {
}
