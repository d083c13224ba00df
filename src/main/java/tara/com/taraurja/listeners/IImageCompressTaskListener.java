/*
 * Callback contract: completion delivers a List of Files, failures deliver a Throwable.
 */
package tara.com.taraurja.listeners;

import java.io.File;
import java.util.List;

public interface IImageCompressTaskListener {
    public void onComplete(List<File> compressed);
    public void onError(Throwable error);
}
