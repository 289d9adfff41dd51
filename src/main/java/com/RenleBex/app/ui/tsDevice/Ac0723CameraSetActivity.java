/*
 * Shows a camera's settings menu and decides which entries the device supports. Launch reads the
 * serialized play node from the intent, then a worker thread asks the player core for the device
 * info and, for version numbers of 535 and up, its ability set. The ability set toggles the
 * image-control and advance-setting rows on the UI thread, and the info result decides whether the
 * video-plan entry is blocked as old. Row clicks open the matching settings screens with the
 * node's connection parameters, or a rename dialog whose result goes to the cloud API and out
 * through EventBus.
 */
package com.RenleBex.app.ui.tsDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.Player.Source.DevInfo;
import com.RenleBex.app.Ac0723MyApplication;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.TsSdklibs.play.Cls0723DevAbilityLevel;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.TsSdklibs.play.Cls0723ReqDevAbilityLevel;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.umeye.rangerview.R;

import common.app.bus.event.PlayNodeChangedEvent;
import common.cloud.api.ApiCallbacks;
import common.cloud.api.CloudApi;
import common.cloud.helper.ModifyDeviceRequest;
import common.cloud.helper.ToastUtils;
import common.cloud.util.LogUtils;
import common.cloud.util.ThreadPool;
import common.player.core.PlayerCore;
import common.player.core.log.CoreLog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class Ac0723CameraSetActivity extends Ac0723WithBackActivity {
    /**
     * 播放节点
     */
    private Cls0723PlayNode playNode;
    /**
     * app
     */
    public Ac0723MyApplication app;
    /**
     * 设备对象
     */
    private DevInfo devInfo;
    /**
     * 当前设备的版本是否太旧
     */
    private boolean isOldDevice;
    /**
     * 设备能力集
     */
    public Cls0723DevAbilityLevel abilityLevel;
    /**
     * Changed only once an ability set arrives; without one this row keeps whatever visibility the
     * layout gives it.
     */
    @BindView(R.id.tsid0723_ll_video_advance_setting)
    public LinearLayout ll_video_advance_setting;
    @BindView(R.id.tsid0723_title)
    public TextView title;
    @BindView(R.id.tsid0723_ll_video_image_control)
    public LinearLayout ll_video_image_control;

    @Override
    public int getLayoutId() {
        return R.layout.lay_ts0723activity_camera_set;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Every later step dereferences playNode, so the intent must carry the node extra that
        // start puts in.
        playNode = (Cls0723PlayNode) intent.getSerializableExtra("node");
        return super.parseIntent(intent);
    }

    @Override
    public void initData() {
        // app must be assigned before loadDevInfo, because the worker thread started there reads
        // app.getPlayerCore().
        super.initData();
        app = (Ac0723MyApplication) getApplicationContext();
        loadDevInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        title.setText(playNode.getName());
    }

    /**
     * 获取设备信息
     */
    private void loadDevInfo() {
        // devInfo doubles as a guard: non-null means a load has run or is running, so repeat calls
        // do nothing, and onDeviceInfoLoaded resets it to null on failure so a later call would
        // load again.
        if (devInfo == null) {
            devInfo = new DevInfo();
            showLoading();
            ThreadPool.execute(this::fetchDeviceAbility);
        }
    }

    /**
     * 获取设备信息和设备能力集
     */
    private void fetchDeviceAbility() {
        // Runs on a ThreadPool worker; getDevInfo fills devInfo in place and returns a status that
        // onDeviceInfoLoaded treats as success only when 0.
        PlayerCore sdk = app.getPlayerCore();
        int result = sdk.getDevInfo(playNode.getConnParams(), devInfo);
        // Uses the same version threshold that onDeviceInfoLoaded applies when marking a device as
        // old.
        if (devInfo.usDevVerNo >= 535) {
            Cls0723ReqDevAbilityLevel req = new Cls0723ReqDevAbilityLevel();
            req.setOperation(109);
            req.setRequest_Type(0);
            DevResponse devResponse = sdk.callCustomFunction(playNode.getConnParams(), 0x00010203, req.toBytes());
            // A null response or a ret of -1 leaves abilityLevel null, which the click handler
            // treats as no multi-alarm support and no inversion value.
            if (devResponse != null && devResponse.ret != -1) {
                abilityLevel = JSON.parseObject(devResponse.responseJson, Cls0723DevAbilityLevel.class);
                // abilityLevel is written on the worker before this post, and the visibility
                // changes it drives must happen on the UI thread.
                runOnUiThread(this::applyAbilityVisibility);
            }
        }

        // Posted after any ability request finishes, so the loading indicator shown in loadDevInfo
        // is hidden once the worker is done, success or not.
        handler.post(() -> onDeviceInfoLoaded(result));
    }

    /**
     * 应用能力集
     */
    private void applyAbilityVisibility() {
        // value can be null even when abilityLevel is not; then image control keeps its current
        // visibility while advance setting is hidden.
        Cls0723DevAbilityLevel.ValueBean value = abilityLevel.getValue();
        //是否支持图像控制
        if (value != null) {
            if (value.getPicture_Ctrl() == 1) {
                ll_video_image_control.setVisibility(View.VISIBLE);
            } else {
                ll_video_image_control.setVisibility(View.GONE);
            }
        }
        if (value != null) {
            //设备支持灯光设置
            if (value.getLamp_Light() == 1) {
                ll_video_advance_setting.setVisibility(View.VISIBLE);
            } else {
                //判断当前通道是否支持灯光配置
                List<Integer> list = value.getLight_Conf();
                if (list != null && list.size() > playNode.getDev_ch_no() && list.get(playNode.getDev_ch_no()) == 1) {
                    ll_video_advance_setting.setVisibility(View.VISIBLE);
                } else {
                    ll_video_advance_setting.setVisibility(View.GONE);
                }
            }
        } else {
            ll_video_advance_setting.setVisibility(View.GONE);
        }
    }

    /**
     * 设备信息获取返回
     *
     * @param result 获取设备信息返回是否成功的标识
     */
    private void onDeviceInfoLoaded(int result) {
        hideLoading();
        // Only a zero result updates isOldDevice; otherwise it keeps its prior value, false by
        // default, so the video-plan entry is not blocked.
        if (result == 0) {
            CoreLog.info("devVersion: " + devInfo.usDevVerNo);
            if (devInfo.usDevVerNo < 535) {
                isOldDevice = true;
            } else {
                isOldDevice = false;
            }
        } else {
            // Clearing devInfo lets loadDevInfo start a fresh request if it is called again.
            devInfo = null;
            ToastUtils.show(getActivity(), R.string.get_dev_versiontsstr0723__failed);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player core taken from the application is released when this screen is destroyed.
        app.getPlayerCore().release();
    }

    @OnClick({R.id.tsid0723_ll_video_plan, R.id.tsid0723_ll_modify_name, R.id.tsid0723_ll_common_alarm,
            R.id.tsid0723_ll_video_image_control, R.id.tsid0723_ll_video_advance_setting})
    public void onViewClicked(View view) {
        Intent intent = null;
        // intent stays null for the rename row, for the blocked old-device case and for any other
        // id, so nothing is started for them.
        switch (view.getId()) {
            case R.id.tsid0723_ll_video_plan:
                if (isOldDevice) {
                    ToastUtils.show(Ac0723CameraSetActivity.this, R.string.dev_nottsstr0723__support);
                    return;
                }
                intent = new Intent(this, Ac0723VideoPlanActivity.class);
                intent.putExtra("currentId", playNode.getConnParams());
                // The plan screen gets the parent node id, while the alarm screen below gets the
                // node's own id.
                intent.putExtra("dwNodeId", playNode.node.dwParentNodeId);
                intent.putExtra("iChNo", playNode.getDev_ch_no());//需要把通道号给传过去。
                break;
            case R.id.tsid0723_ll_modify_name:
                showModifyNameDialog();
                break;
            case R.id.tsid0723_ll_common_alarm:
                // Multi-alarm settings open only when the ability set exists, has a value and
                // reports Enable_Milti_Alarm as 1; otherwise, including before abilities load, the
                // plain alert screen opens.
                if (abilityLevel != null && abilityLevel.getValue() != null
                        && abilityLevel.getValue().getEnable_Milti_Alarm() == 1) {
                    intent = new Intent(this, AcMultiAlarmSettings.class);
                } else {
                    intent = new Intent(this, Ac0723AcAlertSettings.class);
                }
                intent.putExtra("currentId", playNode.getConnParams());
                intent.putExtra("sDevId", playNode.node.sDevId);
                intent.putExtra("dwNodeId", playNode.node.dwNodeId);
                intent.putExtra("deviceName", playNode.getName());
                break;
            case R.id.tsid0723_ll_video_image_control:
                intent = new Intent(this, Ac0723AcDevImageControl.class);
                intent.putExtra("currentId", playNode.getConnParams());
                // Without an ability value the reversion extra is absent, leaving the
                // image-control screen to its own default.
                if (abilityLevel != null && abilityLevel.getValue() != null) {
                    intent.putExtra("reversion", abilityLevel.getValue().getEnable_Inversion());
                }
                intent.putExtra("dev_ch_no", playNode.dev_ch_no);
                intent.putExtra("deviceName", playNode.getName());
                break;
            case R.id.tsid0723_ll_video_advance_setting:
                intent = new Intent(this, AcDevAdvanceSettings.class);
                intent.putExtra("currentId", playNode.getConnParams());
                intent.putExtra("dev_ch_no", playNode.dev_ch_no);
                intent.putExtra("deviceName", playNode.getName());
                // abilityLevel is passed as is and is null if the ability request failed or was
                // skipped.
                intent.putExtra("devAbilityLevel", abilityLevel);
                break;
            default:
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 修改设备名字弹出框
     */
    private void showModifyNameDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.modify_tsstr0723_nickname)
                .input("", playNode.getName(), new MaterialDialog.InputCallback() {
                    // input needs a callback but the text is only read when confirm is pressed, so
                    // this one does nothing.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        //输入内容在点击确认时读取
                    }
                })
                .cancelable(true)
                .positiveText(R.string.confirmtsstr0723_)
                .negativeText(R.string.stringtsstr0723__cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String input = dialog.getInputEditText().getText().toString();
                        LogUtils.debug("输入的内容=" + input);
                        // An empty name shows a hint and closes the dialog without sending any
                        // request.
                        if (TextUtils.isEmpty(input)) {
                            Toast.makeText(getActivity(), R.string.sensor_tsstr0723_inputname_hint, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else {
                            requestRename(input);
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * 提交设备的新名字
     *
     * @param name 设备名字
     */
    private void requestRename(final String name) {
        ModifyDeviceRequest req = new ModifyDeviceRequest();
        req.setPlayNode(playNode);
        req.setDeviceName(name);
        // Both callbacks hide the loader and show the returned code; only success renames the node
        // locally, updates the title and posts PlayNodeChangedEvent for subscribers holding the
        // same node.
        CloudApi.modifyDevice(req, new ApiCallbacks.ResultCallback<Integer, Integer>() {
            @Override
            public void onFailure(Integer integer) {
                hideLoading();
                showResultCode(integer);
            }

            @Override
            public void onSuccess(Integer integer) {
                hideLoading();
                showResultCode(integer);
                playNode.setName(name);
                title.setText(playNode.getName());
                EventBus.getDefault().post(new PlayNodeChangedEvent(playNode));
            }
        });
    }

    /**
     * 启动
     *
     * @param activity 上一个activity
     * @param node     播放节点
     */
    public static void start(Activity activity, Cls0723PlayNode node) {
        Intent intent = new Intent(activity, Ac0723CameraSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("node", node);
        intent.putExtras(bundle);
        // Launches with request code 1; the node travels as a Serializable extra under the "node"
        // key, which parseIntent reads back.
        activity.startActivityForResult(intent, 1);
    }

}
