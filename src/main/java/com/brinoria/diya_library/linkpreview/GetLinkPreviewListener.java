package com.brinoria.diya_library.linkpreview;

/**
 * A listener interface for handling the result of link preview requests.
 */
public interface GetLinkPreviewListener {

  /**
   * Called when the link preview is successfully retrieved.
   *
   * @param metaData The `LinkPreview` object containing the extracted metadata.
   */
  void onSuccess(LinkPreview metaData);

  /**
   * Called when there is an error during the link preview process.
   *
   * @param error The `Exception` that occurred.
   */
  void onFailed(Exception error);
}
