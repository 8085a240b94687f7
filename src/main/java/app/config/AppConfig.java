/*
 * Holds build constants: a debug flag, build type, package name, and version code and name. As
 * static final primitives and strings, they are inlined into callers at compile time, so changing
 * one means recompiling its users.
 */
package app.config;

/**
 * 构建配置常量。
 */
public final class AppConfig {

     public final static boolean DEBUG = false ;
     public final static String BUILD_TYPE = "release" ;
     public final static String PACKAGE_NAME = "com.example.library.view" ;
     public final static int VERSION_CODE = 10;
     public final static String VERSION_NAME = "2.0.0";

}
