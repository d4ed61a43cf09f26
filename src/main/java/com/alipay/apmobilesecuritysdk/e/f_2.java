/*
 * Holds five string fields that start empty with the no-argument constructor. Setters store values
 * unchanged, while each getter returns its field passed through n0.a_2.h rather than the raw
 * value.
 */
package com.alipay.apmobilesecuritysdk.e;

public final class f_2 {
    public String a = "";
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";

    public f_2() {
    }

    public f_2(String a, String b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public final String a() {
        return n0.a_2.h(a);
    }

    public final void a(String a) {
        this.a = a;
    }

    public final String b() {
        return n0.a_2.h(b);
    }

    public final void b(String b) {
        this.b = b;
    }

    public final String c() {
        return n0.a_2.h(c);
    }

    public final void c(String c) {
        this.c = c;
    }

    public final String d() {
        return n0.a_2.h(d);
    }

    public final void d(String d) {
        this.d = d;
    }

    public final String e() {
        return n0.a_2.h(e);
    }

    public final void e(String e) {
        this.e = e;
    }
}
