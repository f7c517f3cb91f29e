/*
 * Static helper that loads an entire file into memory at once and decodes its bytes as UTF-8,
 * catching every exception.
 */
package menu.cook.two.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    // 读取文件内容，失败返回空串
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
