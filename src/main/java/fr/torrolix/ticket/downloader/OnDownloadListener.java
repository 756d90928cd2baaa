/*
 * Result of one download; PRDownloader calls one of these methods per start.
 */
package fr.torrolix.ticket.downloader;

public interface OnDownloadListener {
  void onDownloadComplete();

  void onError(Error error);
}
