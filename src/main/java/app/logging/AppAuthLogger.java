/*
 * Sends AppAuth-tagged log messages to a LogSink, by default android.util.Log. Each static helper
 * maps to a priority from 3 to 6 and calls log on the lazily built singleton. That method drops
 * levels below a threshold probed once at construction, formats any arguments, and appends a stack
 * trace when a throwable is given.
 */
package app.logging;

import android.util.Log;

import gp.h_2;

public final class AppAuthLogger {
  private static AppAuthLogger instance;
  
  private final LogSink delegate;
  
  private final int minLevel;
  
  public static void debug(String message, Object... args) {
    getInstance().log(3, null, message, args);
  }
  
  public static void debug(Throwable throwable, String message, Object... args) {
    getInstance().log(3, throwable, message, args);
  }
  
  public static void error(String message, Object... args) {
    getInstance().log(6, null, message, args);
  }
  
  public static synchronized AppAuthLogger getInstance() {
    if (instance == null)
      instance = new AppAuthLogger(AndroidLogger.INSTANCE); 
    return instance;
  }
  
  public static void debugWithoutThrowable(String message, Object... args) {
    getInstance().log(4, null, message, args);
  }
  
  public static void warn(String message, Object... args) {
    getInstance().log(5, null, message, args);
  }
  
  AppAuthLogger(LogSink delegate) {
    this.delegate = h_2.d(delegate);
    // Lowest level that is still loggable for the tag
    int minLevel = 7;
    // Walks down from 7 while the tag stays loggable. If levels 7 to 4 pass and 3 fails, the loop
    // stops at 3 and the threshold becomes 4, so debug (3) is dropped but debugWithoutThrowable
    // (4) prints. If 7 already fails, the threshold is 8 and every call is dropped.
    while (minLevel >= 2 && delegate.isLoggable("AppAuth", minLevel))
      minLevel--; 
    this.minLevel = minLevel + 1;
  }
  
  public void log(int level, Throwable throwable, String message, Object... args) {
    if (this.minLevel > level)
      return; 
    // Formatting runs only when arguments are given, so a message containing a bare % with no
    // arguments is printed as is rather than parsed.
    message = (args != null && args.length >= 1) ? String.format(message, args) : message;
    if (throwable != null)
      message = message + "\n" + this.delegate.getStackTrace(throwable); 
    this.delegate.println(level, "AppAuth", message);
  }
  
  public static interface LogSink {
    boolean isLoggable(String tag, int level);
    
    void println(int level, String tag, String message);
    
    String getStackTrace(Throwable throwable);
  }
  
  private static final class AndroidLogger implements LogSink {
    private static final AndroidLogger INSTANCE = new AndroidLogger();
    
    @Override
    public boolean isLoggable(String tag, int level) {
      return Log.isLoggable(tag, level);
    }
    
    @Override
    public void println(int level, String tag, String message) {
      Log.println(level, tag, message);
    }
    
    @Override
    public String getStackTrace(Throwable t) {
      return Log.getStackTraceString(t);
    }
  }
}
