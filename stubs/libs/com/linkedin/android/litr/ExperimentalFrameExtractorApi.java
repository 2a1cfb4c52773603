// Stand-in for LiTr's marker of its frame-extraction API (the served litr 1.4.16 has no frame extraction):
// not the real library; written from its user, app.task.PrioritizedJob, which it marks.
package com.linkedin.android.litr;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalFrameExtractorApi {
}
