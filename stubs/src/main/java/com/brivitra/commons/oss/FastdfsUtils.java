/*
 * Stand-in for a FastDFS client: keeps the bytes under the local folder that the tracker setting
 * names and returns a FastDFS-style key (group1/M00/xx/xx/name.ext).
 */
package com.brivitra.commons.oss;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;

public final class FastdfsUtils {

    private FastdfsUtils() {
    }

    public static String uploadFile(byte[] content, String filename, String trackerPath) throws IOException {
        String name = UUID.randomUUID().toString().replace("-", "");
        String extension = FilenameUtils.getExtension(filename);
        // The folder names and the file name come from a random UUID here, not from a FastDFS
        // storage server.
        String key = "group1/M00/" + name.substring(0, 2) + "/" + name.substring(2, 4) + "/" + name
                + (extension.isEmpty() ? "" : "." + extension);
        Path target = Paths.get(trackerPath).resolve(key);
        Files.createDirectories(target.getParent());
        Files.write(target, content);
        return key;
    }
}
