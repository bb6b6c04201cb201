/*
 * After an account update whose trimmed patch version starts with "5.5", walks the ncupload folder
 * under the server's webapps/nc_web directory, registers each directory as a node through the
 * IFileSystemService found by NCLocator, and then renames the folder to ncupload_bak. Each path
 * handed to the service is relative to nc_web. Each name has any percent-encoded base decoded,
 * with its extension kept. Errors from the service are logged and the walk goes on.
 */
package nc.bs.pub.filesystem.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;

import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;
import nc.bs.pub.filesystem.IFileSystemService;
import nc.bs.sm.accountmanage.AbstractUpdateAccount;

public class UploadFileSystemUpdate extends AbstractUpdateAccount {

  private String ncHomeDirStr = RuntimeEnv.getInstance().getProperty(
      "nc.server.location");

  /**
   * Built from the nc.server.location property when the object is created; its absolute path is
   * the prefix that getParentPathRelativeNCWEB strips from every walked file.
   */
  private File ncWebFile = new File(ncHomeDirStr , "webapps/nc_web");
  
  private void doUpdateFile(File file){
    String path = this.getParentPathRelativeNCWEB(file);
    String name = this.getRealName(file);
    IFileSystemService service = (IFileSystemService) NCLocator.getInstance().lookup(IFileSystemService.class);
    // A directory is registered before its children are visited, so a parent node exists before
    // the nodes under it; a failure on one node is only logged and recursion still continues.
    if (file.isDirectory()){
      try {
        service.createNewFileNode(path, name, "unknownuser");
      }
      catch (Exception e) {
        Logger.error(e.getMessage(), e);
      }
      
      File[] subFiles = file.listFiles();
      // listFiles gives null when the directory cannot be read, and that is treated as a directory
      // with no children.
      int size = subFiles == null ? 0 :subFiles.length;
      for (int i = 0 ; i < size; i++){
        this.doUpdateFile(subFiles[i]);
      }
    }
    else {
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(file);
        if (fis == null){
          return;
        }
        
      }
      catch (Exception e) {
        Logger.error(e.getMessage() , e);
      }
      finally {
        if (fis != null){
          try {
            fis.close();
          }
          catch (IOException e) {
            Logger.error(e);
          }
        }
      }
    }
  }
  
  private void doUpdateUploadFile(){
    File uploadDir = new File(this.ncWebFile, "ncupload");
    if (uploadDir.exists()){
      this.doUpdateFile(uploadDir);
      // The rename comes after the whole tree has been walked; once it succeeds, a later run finds
      // no ncupload folder and skips the walk.
      File backup = new File(this.ncWebFile, "ncupload_bak");
      uploadDir.renameTo(backup);
    }
  }
  
  private String getParentPathRelativeNCWEB(File file){
    // Example: with nc_web at /nc/webapps/nc_web, the file /nc/webapps/nc_web/ncupload/a/b.txt has
    // parent /nc/webapps/nc_web/ncupload/a, stripping the prefix leaves "/ncupload/a", and
    // dropping the leading slash gives "ncupload/a". Backslashes are turned into slashes first, so
    // Windows paths compare the same way.
    String parentPath = file.getParentFile().getAbsolutePath().replace('\\' , '/');
    String tmp = parentPath.substring(this.ncWebFile.getAbsolutePath().replace('\\', '/').length());
    return tmp.startsWith("/") ? tmp.substring(1) : tmp;
  }
  
  private String getRealName(File file){
    String name = file.getName();
    String type = "";
    // Splits at the last dot, so "my%20file.tar.gz" gives base "my%20file.tar" and type ".gz".
    // Only the base is decoded, giving "my file.tar.gz". A name with no dot is decoded whole.
    int index = name.lastIndexOf('.');
    String realName = null;
    if (index == -1){
      realName = name;
    }
    else {
      realName = name.substring(0 ,index);
      type = name.substring(index);
    }
    
    if (realName.indexOf("%") != -1){
      try {
        realName = URLDecoder.decode(realName);
      }
      catch (Exception e) {
       
      }
    }
    
    return realName + type;
    
  }
  
  
  
  @Override
  public void doAfterUpdateData(String moduleName, String trimPatchVersion) {
    // A null version is skipped. Only versions beginning with "5.5" start the migration. The other
    // two hooks do nothing.
    if (trimPatchVersion != null && trimPatchVersion.startsWith("5.5")){
      this.doUpdateUploadFile();
    }
  }

  @Override
  public void doBeforeUpdateDB(String moduleName, String trimPatchVersion) {

  }

  @Override
  public void doBeforeUpdateData(String moduleName, String trimPatchVersion) {
    

  }

}
