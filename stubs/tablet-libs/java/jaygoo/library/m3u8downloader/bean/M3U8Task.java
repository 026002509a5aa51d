// Stand-in for M3U8Downloader (not served by Maven Central): only what this project calls.
package jaygoo.library.m3u8downloader.bean;

public class M3U8Task {
    private final CourseInfo courseInfo;
    private final int state;
    private final float progress;

    public M3U8Task(CourseInfo courseInfo, int state, float progress) {
        this.courseInfo = courseInfo;
        this.state = state;
        this.progress = progress;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public int getState() {
        return state;
    }

    public float getProgress() {
        return progress;
    }
}
