package app.net.instrument;

import histogram.NetworkRequestMetric;

import timing.Clock;

import java.io.IOException;
import java.io.InputStream;

/**
 * InstrumentedInputStream wraps any InputStream class and calls a
 * NetworkRequestMetric instance when the stream is processed during an
 * HTTP response
 */
public final class InstrumentedInputStream extends InputStream {

  /**
   * Wraps a response stream and feeds read progress, timing and failures into a
   * NetworkRequestMetric. The -1 value in the long fields below means "not yet recorded".
   */
  private final InputStream delegate;
  private final NetworkRequestMetric metrics;
  private long bytesRead = -1;
  /**
   * Seeded from the metric in the constructor; stays -1 only if the metric had no start time, and
   * the first read or skip then fills it in.
   */
  private long startTime;
  private final Clock clock;
  /**
   * Set once, at the first end of stream or at close, whichever comes first.
   */
  private long eofTime = -1;

  /**
   * @param inputStream The incoming input stream
   * @param metric The instance of the network request configuration object
   * @param theClock The clock
   */
  public InstrumentedInputStream(
          InputStream inputStream,
          NetworkRequestMetric metric,
          Clock theClock
  ) {
    clock = theClock;
    delegate = inputStream;
    metrics = metric;
    // The metric must already exist here, because its start time is read at construction.
    startTime = metrics.getStartTime();
  }

  @Override public int available() throws IOException {
    try {
      return delegate.available();
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void close() throws IOException {
    long currentTime = clock.getTime();
    // When end of stream was seen first, completion stays at that moment rather than at close
    // time.
    if (eofTime == -1) {
      eofTime = currentTime;
    }
    try {
      delegate.close();
      // Payload size is reported on close only after a read or skip has moved the counter off -1.
      if (bytesRead != -1) {
        metrics.setResponsePayloadSize(bytesRead);
      }
      if (startTime != -1) {
        metrics.setTimeToResponseInitiated(startTime);
      }
      // Called even when no read happened, so a stream closed unread still gets a completion time
      // and is stopped.
      metrics.setTimeToResponseCompleted(eofTime);
      metrics.stop();
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  @Override public void mark(int readlimit) {
    delegate.mark(readlimit);
  }

  @Override public boolean markSupported() {
    return delegate.markSupported();
  }

  @Override public int read() throws IOException {
    int value;
    try {
      value = delegate.read();
      long currentTime = clock.getTime();
      // Set start time for the HTTP response stream
      if (startTime == -1) {
        startTime = currentTime;
      }
      // The eofTime check keeps the completion time and stop() to a single call.
      if (value == -1 && eofTime == -1) {
        // Response stream event is end of stream,
        // set the stream end time and stop the monitor
        eofTime = currentTime;
        metrics.setTimeToResponseCompleted(currentTime);
        metrics.stop();
      } else if (value != -1) {
        // Response stream is still active,
        // increment the byte counter for payload size measurements
        bytesRead = Math.max(bytesRead, 0) + 1;
        metrics.setResponsePayloadSize(bytesRead);
      }
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
    return value;
  }

  @Override public void reset() throws IOException {
    try {
      delegate.reset();
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
  }

  /**
   * Unlike the read methods, reaching the end here records the completion time but does not stop
   * the metric.
   */
  @Override public long skip(long byteCount) throws IOException {
    long value;
    try {
      value = delegate.skip(byteCount);
      long currentTime = clock.getTime();
      // Set start time for the HTTP response stream
      if (startTime == -1) {
        startTime = currentTime;
      }
      if (value == -1 && eofTime == -1) {
        // Response stream event is end of stream,
        // set the stream end time
        eofTime = currentTime;
        metrics.setTimeToResponseCompleted(currentTime);
      } else {
        // Response stream is still active,
        // add the byte counter for payload size measurements
        bytesRead = Math.max(bytesRead, 0) + value;
        metrics.setResponsePayloadSize(bytesRead);
      }
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
    return value;
  }

  /**
   * @param byteArray Array of bytes
   * @return int - The number of bytes read
   */
  @Override public int read(byte[] byteArray) throws IOException {
    // The clock is read after the delegate returns, so the recorded times include the time spent
    // blocked in the read.
    int value;
    try {
      value = delegate.read(byteArray);
      long currentTime = clock.getTime();
      // Set start time for the HTTP response stream
      if (startTime == -1) {
        startTime = currentTime;
      }
      if (value == -1 && eofTime == -1) {
        // Response stream event is end of stream,
        // set the stream end time and stop the monitor
        eofTime = currentTime;
        metrics.setTimeToResponseCompleted(currentTime);
        metrics.stop();
      } else if (value != -1) {
        // Response stream is still active,
        // increment the byte counter for payload size measurements
        bytesRead = Math.max(bytesRead, 0) + value;
        metrics.setResponsePayloadSize(bytesRead);
      }
    } catch (IOException ioException) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw ioException;
    }
    return value;
  }

  /**
   * @param byteArray The buffer to read the data into.
   * @param byteOffset The offset in the buffer at which to start storing data.
   * @param byteCount The number of bytes to read.
   */
  @Override public int read(byte[] byteArray, int byteOffset, int byteCount) throws IOException {
    int value;
    try {
      // Only -1 marks the end of the stream. A return of 0 adds nothing to the running total.
      value = delegate.read(byteArray, byteOffset, byteCount);
      long currentTime = clock.getTime();
      // Set start time for the HTTP response stream
      if (startTime == -1) {
        startTime = currentTime;
      }
      if (value == -1 && eofTime == -1) {
        // Response stream event is end of stream,
        // set the stream end time and stop the monitor
        eofTime = currentTime;
        metrics.setTimeToResponseCompleted(currentTime);
        metrics.stop();
      } else if (value != -1) {
        // Response stream is still active,
        // increment the byte counter for payload size measurements
        bytesRead = Math.max(bytesRead, 0) + value;
        metrics.setResponsePayloadSize(bytesRead);
      }
    } catch (IOException e) {
      // Delegate method throws an error, log the thrown error
      // and throw the original exception
      metrics.setTimeToResponseCompleted(clock.getTime());
      NetworkInstrumentation.logMetric(metrics);
      throw e;
    }
    return value;
  }
}
