package net.grandcentrix.insta.enet;

final public class BuildConfig {
  final public static boolean DEBUG = false;
  final public static String APPLICATION_ID = "de.insta.enet.smarthome";
  final public static String BUILD_TYPE = "release";
  final public static String FLAVOR = "";
  final public static int VERSION_CODE = 2010091;
  final public static String VERSION_NAME = "2.1.0-91";

  final public static boolean ENABLE_LOGGING = false;
  final public static String GIT_HASH = "942b9069";

  final public static boolean HOCKEYAPP_REPORT_CRASHES = true;
  final public static boolean HOCKEYAPP_SHOW_UPDATES = BuildConfig.DEBUG;
  final public static boolean MANUAL_SERVER_IP_INPUT_ENABLED = BuildConfig.DEBUG;
}
