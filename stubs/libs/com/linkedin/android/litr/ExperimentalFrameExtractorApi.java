package com.linkedin.android.litr;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for LiTr's marker of its frame-extraction API (the served litr 1.4.16 has no frame
 * extraction). Marks app.task.PrioritizedJob.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalFrameExtractorApi {
}
