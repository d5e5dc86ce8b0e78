// Stand-in for the SDK's missing class AylaIccManager: the user's devices' consent jobs, kept in the in-memory cloud.
package com.mitenia.aylasdk.icc;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaCloud;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.icc.userconsent.AylaUserConsentJob;
import com.mitenia.aylasdk.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AylaIccManager {
    private final AylaSessionManager _sessionManager;

    public AylaIccManager(AylaSessionManager sessionManager) { _sessionManager = sessionManager; }

    private List<AylaUserConsentJob.DeviceJob> jobsOf(String dsn) { return AylaCloud.get().consentJobs(dsn); }

    public AylaAPIRequest fetchDeviceJobsWithQueryParams(AylaUserConsentJob.FiltersBuilder filters, Response.Listener<AylaUserConsentJob.Device[]> listener, ErrorListener errorListener) {
        Map<String, String> f = filters.build();
        List<String> statuses = f.containsKey("status") ? Arrays.asList(f.get("status").split(",")) : null;
        List<AylaUserConsentJob.Device> out = new ArrayList<>();
        for (AylaDevice d : _sessionManager.getDeviceManager().getDevices()) {
            AylaUserConsentJob.Device jd = new AylaUserConsentJob.Device();
            jd.dsn = d.getDsn();
            List<AylaUserConsentJob.DeviceJob> jobs = new ArrayList<>();
            for (AylaUserConsentJob.DeviceJob j : jobsOf(d.getDsn())) {
                if ((statuses == null || statuses.contains(j.device_status)) && (!f.containsKey("job_type") || f.get("job_type").equals(j.job_type))) jobs.add(j);
            }
            jd.device_jobs = jobs.toArray(new AylaUserConsentJob.DeviceJob[0]);
            out.add(jd);
        }
        return AylaCloud.respond(listener, out.toArray(new AylaUserConsentJob.Device[0]));
    }

    public AylaAPIRequest scheduleUserConsentJob(AylaUserConsentJob.DeviceJob job, String dsn, Date when, Response.Listener<AylaUserConsentJob.DeviceJob> listener, ErrorListener errorListener) {
        for (AylaUserConsentJob.DeviceJob j : jobsOf(dsn)) {
            if (j.id.equals(job.id)) {
                j.device_status = "QUEUED";
                j.scheduled_at = DateUtils.toJsonString(when);
                return AylaCloud.respond(listener, j);
            }
        }
        return AylaCloud.fail(errorListener, AylaCloud.error(404, "Job " + job.id + " not found"));
    }

    public AylaAPIRequest cancelUserConsentJob(AylaUserConsentJob.DeviceJob job, String dsn, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        if (!jobsOf(dsn).removeIf(j -> j.id.equals(job.id))) return AylaCloud.fail(errorListener, AylaCloud.error(404, "Job " + job.id + " not found"));
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }
}
