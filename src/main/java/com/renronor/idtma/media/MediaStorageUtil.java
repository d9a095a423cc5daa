/*
 * Combines the recorded H.264 stream at Constant.h264Path into an MP4 file with mp4parser, adding
 * an AAC track when one is present, and then deletes the raw inputs. Returns true only when the
 * MP4 was written. It returns false when the video file is missing or empty. It also returns false
 * on any exception, and in that case both raw files are removed too.
 */
package com.renronor.idtma.media;

import com.renronor.idtma.util.constants.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import org.mp4parser.Container;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.mp4parser.muxer.tracks.h264.H264TrackImpl;

/*
 * 媒体文件保存工具类
 * */
public class MediaStorageUtil {
    /**
     * 合成mp4
     *
     * @param mp4Path 完成合成路径
     * @param aacPath 声音路径
     */
    public static boolean getMp4Data(String mp4Path, String aacPath) {
        boolean result = false;
        try {
            File h264File = new File(Constant.h264Path);
            // Without video data nothing is written and the raw files are kept.
            if (h264File.exists() && h264File.length() > 0) {
                H264TrackImpl h264Track = new H264TrackImpl(new FileDataSourceImpl(Constant.h264Path));
                File aacfile = new File(Constant.aacPath);

                Movie movie = new Movie();

                // Audio is optional: an absent or empty AAC file gives a video-only MP4.
                if (aacfile.exists() && aacfile.length() > 0) {
                    AACTrackImpl aacTrack = new AACTrackImpl(new FileDataSourceImpl(aacPath));
                    movie.addTrack(h264Track);
                    movie.addTrack(aacTrack);
                } else {
                    movie.addTrack(h264Track);
                }
                Container mp4file = new DefaultMp4Builder().build(movie);

                File file = new File(mp4Path);
                // Missing parent directories are created so the output stream can open the target
                // path.
                File parentDir = new File(file.getParent());
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(new File(mp4Path));
                FileChannel fc = fos.getChannel();
                try {
                    mp4file.writeContainer(fc);
                } finally {
                    fc.close();
                }

                // Raw inputs are deleted only after the container has been written successfully.
                File f = new File(Constant.h264Path);
                File f2 = new File(Constant.aacPath);
                if (f2.exists()) {
                    f2.delete();
                }
                if (f.exists()) {
                    f.delete();
                }
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();


            // On failure the raw inputs are discarded as well, so the next call does not find
            // stale data.
            File h264File = new File(Constant.h264Path);
            if (h264File.exists()) {//存在则删除
                h264File.delete();
            }
            File aacFile = new File(Constant.aacPath);
            if (aacFile.exists()) {
                aacFile.delete();
            }

        }

        return result;
    }
}
