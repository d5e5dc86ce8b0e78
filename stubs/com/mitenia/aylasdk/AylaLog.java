// Stand-in for the SDK's missing class AylaLog: writes to logcat and keeps the lines for a support e-mail.
package com.mitenia.aylasdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public class AylaLog {
    public enum LogLevel { None, Error, Warning, Info, Debug, Verbose }

    private static LogLevel _consoleLevel = LogLevel.Debug;
    private static LogLevel _fileLevel = LogLevel.None;
    private static String _prefix = "";
    private static final Deque<String> _lines = new ArrayDeque<>();

    /**
     * fileName is ignored in this stub, which writes no log file: lines at or under fileLevel are
     * kept in memory, the newest 2000, unlike the SDK, which logs to that file.
     */
    public static void initAylaLog(String prefix, String fileName, LogLevel consoleLevel, LogLevel fileLevel) {
        _prefix = prefix == null ? "" : prefix;
        _consoleLevel = consoleLevel;
        _fileLevel = fileLevel;
    }

    private static void log(LogLevel level, int priority, String tag, String msg) {
        String line = String.valueOf(msg);
        if (level.ordinal() <= _consoleLevel.ordinal()) {
            try { Log.println(priority, _prefix + tag, line); } catch (RuntimeException ignored) { System.out.println(tag + ": " + line); }
        }
        if (level.ordinal() <= _fileLevel.ordinal()) {
            synchronized (_lines) {
                _lines.addLast(level + " " + tag + ": " + line);
                if (_lines.size() > 2000) _lines.removeFirst();
            }
        }
    }

    public static void e(String tag, String msg) { log(LogLevel.Error, Log.ERROR, tag, msg); }
    public static void w(String tag, String msg) { log(LogLevel.Warning, Log.WARN, tag, msg); }
    public static void i(String tag, String msg) { log(LogLevel.Info, Log.INFO, tag, msg); }
    public static void d(String tag, String msg) { log(LogLevel.Debug, Log.DEBUG, tag, msg); }
    public static void v(String tag, String msg) { log(LogLevel.Verbose, Log.VERBOSE, tag, msg); }

    public static Intent getEmailIntent(Context context, String[] emailAddresses, String subject, String message) {
        StringBuilder body = new StringBuilder(message == null ? "" : message).append("\n\n");
        synchronized (_lines) { for (String l : _lines) body.append(l).append('\n'); }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (emailAddresses != null) intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        return intent;
    }
}
