package nc.bs.pub.filesystem;

/**
 * Stand-in for the ERP platform's file system service: registers a node under a parent path.
 */
public interface IFileSystemService {

	void createNewFileNode(String parentPath, String name, String creator) throws Exception;
}
