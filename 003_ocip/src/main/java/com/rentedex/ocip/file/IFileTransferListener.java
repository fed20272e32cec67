/*
 * Callbacks for the async transfers: the finish methods receive the result, and the error methods
 * receive the file that failed.
 */
package com.rentedex.ocip.file;

import java.io.File;

public interface IFileTransferListener {
    public void onUploadFinish(OcipFile uploadResult);
    public void onUploadError(File file);
    public void onDownloadFinish(File downloadFile);
    public void onDownloadError(OcipFile file);
}
