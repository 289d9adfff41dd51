/*
 * Shows live video for the camera nodes passed in the intent, one or four windows per page, and
 * lets the user control the selected camera. launch stores the nodes, parseIntent selects the
 * first one, and initView wires the play layout's listeners, the menu grid and the landscape radio
 * groups. User actions mostly end in calls on playLayout: stream, audio, record, snapshot, talk,
 * PTZ, presets, light and alarm subscription. The layout reports back through
 * OnStateChangeListener, whose callbacks update buttons, the menu items and the stream controls.
 * currentNode follows the selected window, and lifecycle methods stop and resume playback and
 * register for node rename events.
 */
package com.RenleBex.app.ui.play;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.Player.Core.CoustomFun.Entity.DevResponse;
import com.RenleBex.app.ui.Ac0723WithBackActivity;
import com.RenleBex.app.ui.cloudStorage.Ac0723WebActivity;
import com.RenleBex.app.ui.home.AcAlarmEvent;
import com.RenleBex.app.ui.tsDevice.Ac0723CameraSetActivity;
import com.TsSdklibs.play.Cls0723DevAbilityLevel;
import com.TsSdklibs.play.Cls0723DevLight;
import com.TsSdklibs.play.Cls0723MenuBean;
import com.TsSdklibs.play.Cls0723PlayLayout;
import com.TsSdklibs.play.Cls0723PlayNode;
import com.TsSdklibs.play.Cls0723ReqDevAbilityLevel;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.igexin.sdk.PushManager;
import com.umeye.rangerview.R;

import module.base.data.settings.AppSettings;
import module.base.debug.LogUtil;
import module.base.util.log.DebugLog;
import module.main.play.adapter.MenuAdapter;
import module.main.play.adapter.PresetAdapter;
import module.main.play.alarm.AlarmCancelTask;
import module.main.play.alarm.AlarmSubscribeTask;
import module.main.play.entity.PresetPoint;
import module.main.play.event.UpdateNodeEvent;
import module.main.play.helper.LandPtzController;
import module.main.play.helper.PresetHelper;
import module.sdk.callback.device.DeviceCallbacks;
import module.sdk.callback.permission.PermissionCallback;
import module.sdk.common.PlayConfig;
import module.sdk.common.RequestCallbacks;
import module.sdk.listener.ErrorHelper;
import module.sdk.listener.OnSelectChangeListener;
import module.sdk.listener.OnSnapListener;
import module.sdk.listener.OnStateChangeListener;
import module.sdk.net.ApiHost;
import module.sdk.net.DevRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Display device preview
 */

public class Ac0723PlayActivity extends Ac0723WithBackActivity {
    /**
     * Stream ids passed to playLayout.setMediaStreamType and compared with
     * playLayout.getStreamType(); streamType holds one of them, or -1 before any report.
     */
    private static final int STREAM_MAIN = 0;
    private static final int STREAM_SUB = 1;
    
    /**
     * Request codes handed to checkPermissions, one per permission flow (record, snapshot, talk);
     * the callbacks in this class don't read them back.
     */
    private static final int RECORD_REQUEST_CODE = 0x100;
    private static final int SNAP_REQUEST_CODE = 0x101;
    private static final int TALK_REQUEST_CODE = 0x102;
    
    /**
     * Delay argument given to showPermissionDeniedDialog by all three permission flows; 10 * 1000
     * evaluates to 10000.
     */
    private static final int PERMISSION_DIALOG_DELAY = 10 * 1000;
    /**
     * Values stored in talkType and passed to startTalkWithType; the third kind is written as a
     * bare 2 in selectTalkType.
     */
    private static final int TALK_DEV = 0;
    private static final int TALK_RADIO = 1;
    
    /**
     * Bound view that owns the players, the window grid and the device commands; nearly every
     * action in this class is forwarded to it.
     */
    @BindView(R.id.tsid0723_playLayout)
    public Cls0723PlayLayout playLayout;
    @BindView(R.id.tsid0723_btn_windows)
    public TextView btn_windows;
    @BindView(R.id.tsid0723_btn_stream)
    public TextView btn_stream;
    @BindView(R.id.tsid0723quality_high)
    public RadioButton rbMainStream;
    @BindView(R.id.tsid0723quality_clear)
    public RadioButton rbSubStream;
    /**
     * Portrait and landscape controls come in pairs (btnAudio/btnAudioLand,
     * btnRecord/btnRecordLand), and the state callbacks update both so each orientation shows the
     * same state.
     */
    @BindView(R.id.tsid0723_btn_audio)
    public TextView btnAudio;
    @BindView(R.id.playviewtsid0723cloud_sound)
    public ImageButton btnAudioLand;
    @BindView(R.id.tsid0723_tsid0723_btn_record)
    public TextView btnRecord;
    @BindView(R.id.btntsid0723record)
    public ImageButton btnRecordLand;
    @BindView(R.id.tsid0723_tsid0723_btn_snap)
    public TextView btnSnap;
    @BindView(R.id.tsid0723_btn_setting)
    public TextView btnSetting;
    @BindView(R.id.tsid0723_layout_ptz)
    public View layoutPtz;
    @BindView(R.id.tsid0723_title)
    public TextView title;
    @BindView(R.id.tsid0723_layout_menu2)
    public RecyclerView layoutMenu2;
    @BindView(R.id.tsid0723_layout_talk)
    public View layoutTalk;
    @BindView(R.id.tsid0723_layout_light_lamp)
    public View layout_light_lamp;
    @BindView(R.id.ll_talk_press_land)
    public LinearLayout ll_talk_press_land;
    @BindView(R.id.playviewtsid0723cloud_talk)
    public ImageButton btnTalkLand;
    @BindView(R.id.tsid0723_ib_exit_full_screen)
    public View ib_exit_full_screen;
    @BindView(R.id.tsid0723_title_layout)
    public View title_layout;
    @BindView(R.id.tsid0723_ll_menu)
    public View ll_menu;
    @BindView(R.id.recycler_prepoint)
    public RecyclerView recycler_prepoint;
    /**
     * Three radio buttons whose order matches lightRadioIds and getLightIndex: first is index 0,
     * second 1, third 2.
     */
    @BindView(R.id.tsid0723_rg_light)
    public RadioGroup rg_light;
    /**
     * Progress is an offset: the value sent to the device and shown in tv_light_time is progress +
     * 10.
     */
    @BindView(R.id.tsid0723_seekbar_light)
    public SeekBar seekBarLight;
    @BindView(R.id.tv_preset_edit)
    public TextView tv_preset_edit;
    @BindView(R.id.tsid0723_tv_light_time)
    public TextView tv_light_time;
    @BindView(R.id.ll_land_control_layout1)
    public View ll_land_control_layout1;
    @BindView(R.id.ll_land_control_layout2)
    public View ll_land_control_layout2;
    
    private PresetAdapter presetAdapter;
    /**
     * Nodes from the intent; index i of this list is the node shown in window i of playLayout,
     * which is how onSelectChanged maps a window back to a node.
     */
    private List<Cls0723PlayNode> nodes;
    /**
     * Node of the selected window; starts as the first node and is replaced in onSelectChanged,
     * and the title, settings, playback, alarm events and presets all act on it.
     */
    private Cls0723PlayNode currentNode;
    /**
     * Created in initMenu, which runs after initPlayLayout has already initialised the layout, so
     * onLightSupportChanged checks it for null.
     */
    public MenuAdapter menuAdapter;
    /**
     * Landscape pop-up groups found in initRadioGroups; they stay null until then, and setTalkMode
     * and the landscape buttons read them.
     */
    public RadioGroup ptzRadioGroup;
    public RadioGroup streamRadioGroup;
    public LandPtzController ptzControl;
    /**
     * Radio ids indexed by the light type the device reports, so a light type of 0, 1 or 2 checks
     * the first, second or third button.
     */
    public int[] lightRadioIds = {R.id.tsid0723_rb_light1, R.id.tsid0723_rb_light2,
            R.id.tsid0723_rb_light3};
    public Cls0723DevAbilityLevel abilityLevel;
    
    /**
     * 1 while presets are in edit (select to delete) mode, 0 otherwise; changed only by
     * toggleEditMode.
     */
    private int editMode = 0;
    /**
     * -1 matches neither stream constant, so the first state-2 report always refreshes the stream
     * controls; initPlayLayout sets it to STREAM_MAIN up front for a single node.
     */
    private int streamType = -1;
    /**
     * Windows per page: 1 for a single node, 4 for more; initMenu reads it to decide whether to
     * add the four-screen item.
     */
    private int pageNum = 1;
    
    /**
     * Cleared on the first play start, so auto-opening audio happens at most once per activity
     * instance.
     */
    private boolean firstPlay = true;
    private volatile boolean talkIdle = true;
    
    /**
     * Whether the talk panel is open; written only by setTalkMode and read by toggleTalk to decide
     * which way to switch.
     */
    private boolean isTalking = false;
    // 0 = device talk, 1 = radio talk, 2 = front-end talk
    public int talkType = TALK_DEV;

    /**
     * Nodes travel as a Serializable extra under the key "nodes", which is why an ArrayList is
     * taken; parseIntent casts it back.
     */
    public static void launch(Context context, ArrayList<Cls0723PlayNode> nodes) {
        Intent intent = new Intent(context, Ac0723PlayActivity.class);
        intent.putExtra("nodes", nodes);
        context.startActivity(intent);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.lay_ts0723activity_play;
    }
    
    @Override
    public boolean parseIntent(Intent intent) {
        // Reads back the list written by launch; the result is false when the extra is missing or
        // empty, because currentNode then stays null.
        nodes = (ArrayList<Cls0723PlayNode>) intent.getSerializableExtra("nodes");
        if (nodes != null && nodes.size() > 0) {
            currentNode = nodes.get(0);
        }
        return currentNode != null;
    }
    
    @Override
    public void initData() {
        super.initData();
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    
    /**
     * Initialize the view
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Orientation follows the device sensor, so rotating the device reaches
        // onConfigurationChanged and then applyOrientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // initPlayLayout must run before initMenu: it sets pageNum (4 for several nodes), and
        // initMenu adds the four-screen item only when pageNum > 1.
        initPlayLayout();
        title.setText(currentNode.getName());
        initMenu();
        // Runs after initPlayLayout, so the first applyOrientation call sees ptzControl still
        // null.
        initRadioGroups();
        
        seekBarLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            
            }
            
            // The light is applied only when the drag ends, so one command is sent per drag rather
            // than one per progress step; e.g. progress 20 sends 30 and shows "30s".
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                playLayout.setLight(getLightIndex(), seekBar.getProgress() + 10);
                tv_light_time.setText((seekBar.getProgress() + 10) + "s");
            }
        });
    }
    
    /**
     * Maps the checked light radio to 0, 1 or 2; when no button is checked (id -1) or an unknown
     * id appears, it falls back to 0.
     */
    public int getLightIndex() {
        int id = rg_light.getCheckedRadioButtonId();
        int index;
        
        switch (id) {
            case R.id.tsid0723_rb_light1:
                index = 0;
                break;
            
            case R.id.tsid0723_rb_light2:
                index = 1;
                break;
            
            case R.id.tsid0723_rb_light3:
                index = 2;
                break;
            
            default:
                index = 0;
        }
        
        return index;
    }
    
    public void initMenu() {
        // Three-column grid; e.g. one node with dev_type 2 yields PTZ, Talk, Cloud, Traffic,
        // AlarmNotify and Guard, filling two rows.
        layoutMenu2.setLayoutManager(new GridLayoutManager(this, 3));
        menuAdapter = new MenuAdapter(R.layout.lay_ts0723layout_menu_item);
        menuAdapter.bindToRecyclerView(layoutMenu2);
        
        // The window toggle only appears with more than one node, matching pageNum as set in
        // initPlayLayout.
        if (pageNum > 1) {
            menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.FourScreen, R.drawable.ic_ts0723btn_four_new_s, getString(R.string.windows)));
        }
        
        menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.PTZ, R.drawable.ic_ts0723btn_ptz_s, getString(R.string.cloud_tsstr0723_ctrl)));
        menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Talk, R.drawable.ic_ts0723btn_talk_s, getString(R.string.talktsstr0723_)));
        
        // dev_type 2 gets the traffic item instead of playback; every other type gets playback and
        // no traffic.
        if (currentNode.dev_type != 2) {
            menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Playback, R.drawable.ic_ts0723btn_playback_s, getString(R.string.play_tsstr0723_tsstr0723_back)));
        }
        
        menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Cloud, R.drawable.ic_ts0723cloud_s, getString(R.string.dev_message)));
        
        if (currentNode.dev_type == 2) {
            menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Traffic, R.drawable.ic_ts0723btn_traffic_s, getString(R.string.data_traffic)));
        }
        
        menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.AlarmNotify, R.drawable.btn_alert_off_s, getString(R.string.alert_off)));
        menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Guard, R.drawable.btn_guard_s, getString(R.string.one_key_guard)));
        
        // The handler reads the bean at the clicked position and switches on its type, so items
        // added or removed later, such as LightLamp, still route correctly.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Cls0723MenuBean bean = menuAdapter.getData().get(position);
                switch (bean.type) {
                    case OneScreen:
                        playLayout.resetPage();
                        playLayout.setOnePageNum(1);
                        break;
                    case FourScreen:
                        // Toggles between one and four windows per page; any count other than 1
                        // goes back to 1, e.g. 9 becomes 1.
                        if (playLayout.onePageNum == 1) {
                            playLayout.setOnePageNum(4);
                        } else {
                            playLayout.setOnePageNum(1);
                        }
                        break;
                    case NineScreen:
                        playLayout.resetPage();
                        playLayout.setOnePageNum(9);
                        break;
                    case SixteenScreen:
                        playLayout.resetPage();
                        playLayout.setOnePageNum(16);
                        break;
                    case HD:
                        toggleStream();
                        break;
                    case PTZ:
                        // The PTZ panel replaces the menu; paging is turned off so swipes on the
                        // video don't change page, and the selected window is shown on its own.
                        // hidePtzLayout turns paging back on.
                        layoutPtz.setVisibility(View.VISIBLE);
                        layoutMenu2.setVisibility(View.GONE);
                        layout_light_lamp.setVisibility(View.GONE);
                        playLayout.setCanScroll(false);
                        playLayout.resetPage();
                        playLayout.setOnePageOneNum(playLayout.selectedIndex);
                        
                        // Builds the preset adapter on first open and reloads the current node's
                        // presets every time the panel opens.
                        initPresetList();
                        
                        break;
                    case Talk:
                        // Talk opens only after the microphone permission check in
                        // checkTalkPermission.
                        checkTalkPermission();
                        break;
                    case Playback:
                        Ac0723AcRemotePlay2.launch(getActivity(), currentNode);
                        break;
                    case Cloud:
                        AcAlarmEvent.launch(Ac0723PlayActivity.this, currentNode);
                        break;
                    case Guard:
                        // Sends device command 41 with argument 3 through the play layout; no
                        // reply is handled here.
                        playLayout.sendDevCommand(41, 3);
                        break;
                    case LightLamp:
                        // Asks the selected window's player for its light state; only on success
                        // is the menu swapped for the light panel. A failure leaves the menu as it
                        // is.
                        playLayout.players[playLayout.selectedIndex].getLight(new DeviceCallbacks.ResultCallback<Cls0723DevLight, Integer>() {
                            @Override
                            public void onSuccess(Cls0723DevLight data) {
                                hidePtzLayout();
                                layoutMenu2.setVisibility(View.GONE);
                                layout_light_lamp.setVisibility(View.VISIBLE);
                                // The reported light type is used as an index into lightRadioIds,
                                // so it must be 0, 1 or 2.
                                rg_light.check(lightRadioIds[data.getValue().getLightType()]);
                            }
                            
                            @Override
                            public void onFailed(Integer code) {
                            
                            }
                        });
                        break;
                    case Traffic:
                        // Builds the traffic page address from ApiHost.baseUrl and the node's
                        // umid, logs it and opens it in the web activity.
                        String trafficRechargeUrl = ApiHost.baseUrl + "/boss-wx/?keyTime=1624440888266#/renew?sn=" + currentNode.getUmid();
                        LogUtil.log("trafficRechargeUrl", "url:" + trafficRechargeUrl);
                        Ac0723WebActivity.launch(Ac0723PlayActivity.this, trafficRechargeUrl);
                        break;
                    case AlarmNotify:
                        // Both tasks need the push client id; with no id, or no current node in
                        // the layout, the click does nothing.
                        String token = PushManager.getInstance().getClientid(Ac0723PlayActivity.this);
                        
                        if (!TextUtils.isEmpty(token)) {
                            
                            if (playLayout.getCurrentNode() != null) {
                                // The reply sets the flag of the window the request was for.
                                int index = playLayout.getIndex();
                                // Direction is chosen by the layout's per-window flag: a
                                // subscribed window cancels, any other subscribes.
                                if (playLayout.isAlarmSubscribed(index)) {
                                    // Already subscribed: cancel the subscription
                                    AlarmCancelTask cancelTask = new AlarmCancelTask(Ac0723PlayActivity.this,
                                            playLayout.getCurrentNode().getDevId(), token, playLayout.getCurrentNode(), new Handler() {
                                        @Override
                                        public void handleMessage(@NonNull Message msg) {
                                            super.handleMessage(msg);
                                            if (msg.what == 0) {
                                                // Only what == 0 changes the flag.
                                                playLayout.setAlarmSubscribed(index, false, token);
                                            }
                                        }
                                    });
                                    
                                    cancelTask.execute();
                                    
                                } else {
                                    AlarmSubscribeTask subscribeTask = new AlarmSubscribeTask(Ac0723PlayActivity.this,
                                            playLayout.getCurrentNode().getDevId(), token, playLayout.getCurrentNode(), new Handler() {
                                        @Override
                                        public void handleMessage(@NonNull Message msg) {
                                            super.handleMessage(msg);
                                            if (msg.what == 0) {
                                                // Success marks the captured window as subscribed
                                                // and stores the token with it; any what other than
                                                // 0 leaves the flag unchanged.
                                                playLayout.setAlarmSubscribed(index, true, token);
                                            }
                                        }
                                    });
                                    
                                    subscribeTask.execute();
                                }
                            }
                        }
                        break;
                }
            }
        });
    }
    
    public void initPlayLayout() {
        // Window selection drives currentNode and the title.
        playLayout.setSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelectChanged(int index) {
                // Windows past the node list, e.g. window 3 in a four-window page with two nodes
                // (3 > 1), show the generic live title and keep the previous currentNode.
                if (index > nodes.size() - 1) {
                    if (title != null) {
                        title.setText(R.string.main_tsstr0723_category_live);
                    }
                } else {
                    currentNode = nodes.get(index);
                    if (title != null) {
                        title.setText(currentNode.getName());
                    }
                    // Talk belongs to the previously selected node, so an open talk panel is
                    // closed when the selection moves.
                    if (layoutTalk.getVisibility() == View.VISIBLE) {
                        setTalkMode(false);
                    }
                }
            }
        });
        
        playLayout.setStateChangeListener(new OnStateChangeListener() {
            /**
             * @param node
             * @param state
             * @param msg
             * @param type
             * @param errorId
             */
            @Override
            public void onStateChanged(int node, int state, String msg, String type, int errorId) {
                // Callbacks can come in while views are being released; a null layout ends the
                // handling.
                if (playLayout == null) return;
                
                // Only state 2 is handled. There the layout's actual stream is compared with the
                // last one seen, so the controls change only when the stream does.
                if (state == 2) {
                    if (streamType != playLayout.getStreamType()) {
                        streamType = playLayout.getStreamType();
                        
                        // The landscape radio buttons and the portrait stream button are both set
                        // from the reported stream, keeping the two orientations in step.
                        if (streamType == STREAM_SUB) {
                            rbSubStream.setChecked(true);
                            setTopDrawable(btn_stream, R.drawable.ic_ts0723btn_hd_s);
                            btn_stream.setText(R.string.video_mode_tsstr0723_hd);
                        } else {
                            rbMainStream.setChecked(true);
                            setTopDrawable(btn_stream, R.drawable.ic_ts0723btn_sd_s);
                            btn_stream.setText(R.string.video_mode_tsstr0723_sd);
                        }
                    }
                }
            }
            
            @Override
            public void onRecordChanged(int node, boolean isSpecFile) {
                // Returns early when the bound view is null. isSpecFile true shows the recording
                // icon and the primary-colour tint; false restores the idle look.
                if (btnRecord == null) {
                    return;
                }
                
                if (isSpecFile) {
                    setTopDrawable(btnRecord, R.drawable.ic_ts0723btn_recording);
                    btnRecordLand.setColorFilter(getResources().getColor(R.color.color_ts0723_colorPrimary));
                } else {
                    setTopDrawable(btnRecord, R.drawable.ic_ts0723btn_record_new);
                    btnRecordLand.setColorFilter(getResources().getColor(R.color.color_ts0723_white));
                }
            }
            
            @Override
            public void onTalkChanged(int node, boolean start) {
            
            }
            
            /**
             * On start playing the first window
             * @param node index
             * @param start play
             */
            @Override
            public void onPlayChanged(int node, boolean start) {
                // Only the first start after the activity is created opens audio, and only when
                // PlayConfig.autoOpenAudio is set; toggleAudio flips the current state, so this
                // relies on audio being off at that moment.
                if (firstPlay && start) {
                    firstPlay = false;
                    if (PlayConfig.autoOpenAudio)
                        playLayout.toggleAudio();
                }
            }
            
            /**
             * Monitor audio changes
             * @param index
             * @param isAudio
             */
            @Override
            public void onAudioChanged(int index, boolean isAudio) {
                // Updates the portrait and landscape audio buttons together: icon, image and tint.
                if (btnAudio == null) {
                    return;
                }
                
                if (isAudio) {
                    setTopDrawable(btnAudio, R.drawable.ic_ts0723btn_voice_open_sel);
                    btnAudioLand.setImageResource(R.drawable.playview_cloud_sound_hic_ts0723);
                    btnAudioLand.setColorFilter(getResources().getColor(R.color.color_ts0723_colorPrimary));
                } else {
                    setTopDrawable(btnAudio, R.drawable.ic_ts0723btn_voice_close_nor);
                    btnAudioLand.setImageResource(R.drawable.playview_cloud_soundic_ts0723);
                    btnAudioLand.setColorFilter(getResources().getColor(R.color.color_ts0723_white));
                }
            }
            
            @Override
            public void onPlayError(int node, int errorId) {
            
            }
            
            @Override
            public void onPtzChanged(int node, boolean betray) {
            
            }
            
            // Update the alarm notify menu item
            @Override
            public void onAlarmSubscribeChanged(int state, boolean isGoalSubCode) {
                // Finds the first AlarmNotify item and swaps its title and icon; the loop stops
                // there, so at most one item changes.
                List<Cls0723MenuBean> listData = menuAdapter.getData();
                Cls0723MenuBean bean;
                for (int i = 0; i < listData.size(); i++) {
                    bean = listData.get(i);
                    if (bean.type == Cls0723MenuBean.MenuType.AlarmNotify) {
                        bean.title = getString(isGoalSubCode ? R.string.alert_on : R.string.alert_off);
                        bean.iconRes = isGoalSubCode ? R.drawable.btn_alert_on_s : R.drawable.btn_alert_off_s;
                        menuAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            
            @Override
            public void onLightSupportChanged(int index, boolean support) {
                // Keeps at most one LightLamp item. Support adds it only if it is absent. Loss of
                // support removes the first one and, if the light panel is open, returns to the
                // menu.
                if (menuAdapter != null) {
                    if (support) {
                        boolean hasLight = false;
                        List<Cls0723MenuBean> listData = menuAdapter.getData();
                        
                        for (int j = 0; j < listData.size(); j++) {
                            if (listData.get(j).type == Cls0723MenuBean.MenuType.LightLamp) {
                                hasLight = true;
                                break;
                            }
                        }
                        
                        if (!hasLight) {
                            // Appended at the end, after the items initMenu added.
                            menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.LightLamp, R.drawable.ic_ts0723btn_light_s, getString(R.string.light_lamptsstr0723_)));
                        }
                    } else {
                        List<Cls0723MenuBean> listData = menuAdapter.getData();
                        
                        for (int j = 0; j < listData.size(); j++) {
                            if (listData.get(j).type == Cls0723MenuBean.MenuType.LightLamp) {
                                menuAdapter.remove(j);
                                menuAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        
                        // Closes the light panel whose menu item was just removed and brings the
                        // grid back.
                        if (layout_light_lamp.getVisibility() == View.VISIBLE) {
                            hidePtzLayout();
                            layoutMenu2.setVisibility(View.VISIBLE);
                            layout_light_lamp.setVisibility(View.GONE);
                        }
                    }
                }
            }
            
            @Override
            public void onReleased() {
            
            }
        });
        
        // A single node starts on the main stream; with several nodes, -1 is passed and the choice
        // is left to playLayout.init.
        if (nodes.size() == 1) {
            streamType = STREAM_MAIN;
        }
        
        playLayout.init(this, nodes, streamType, PlayConfig.playOption);
        
        // e.g. three nodes give pageNum 4, a single node gives 1; the same value feeds
        // setOnePageNum and later initMenu.
        if (nodes != null) {
            if (nodes.size() > 1) {
                pageNum = 4;
            } else {
                pageNum = 1;
            }
        }
        
        playLayout.setOnePageNum(pageNum);
        // Applies the starting orientation, since onConfigurationChanged only runs on later
        // changes.
        applyOrientation(getResources().getConfiguration());
    }
    
    /**
     * Switch the streaming mode
     */
    private void toggleStream() {
        // Chooses from the last stream reported in onStateChanged, not from the layout: before any
        // report (-1), the else branch asks for the main stream.
        if (streamType == STREAM_MAIN) {
            playLayout.setMediaStreamType(STREAM_SUB);
        } else {
            playLayout.setMediaStreamType(STREAM_MAIN);
        }
    }
    
    // Check permissions and open
    private void checkSnapPermission() {
        // checkPermissions returning true means the snapshot can start right away; otherwise the
        // callback below finishes the flow once the user answers.
        if (checkPermissions(R.string.permissions_tsstr0723_desc_screen_shot, SNAP_REQUEST_CODE, new PermissionCallback() {
            @Override
            public void onSettingsResult() {
                // After the user comes back from the system settings, the storage permission is
                // checked again and the snapshot starts only if it is now held.
                if (hasPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    startSnap();
                }
            }
            
            @Override
            public void onPermissionDenied(int requestCode, List<String> perms) {
                // Denial shows the explanatory dialog with PERMISSION_DIALOG_DELAY; a failed
                // request only shows a toast.
                showPermissionDeniedDialog(R.string.permissions_tsstr0723_denied, R.string.permission_tsstr0723_content, PERMISSION_DIALOG_DELAY);
            }
            
            @Override
            public void onPermissionGranted(int requestCode, List<String> perms) {
                startSnap();
            }
            
            @Override
            public void onPermissionFailed(int requestCode, List<String> perms) {
                Toast.makeText(getActivity(), R.string.screen_tsstr0723_shot_failed, Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startSnap();
        }
    }
    
    // Check permissions and open
    private void checkTalkPermission() {
        // Same flow for the microphone: true starts talk at once. Returning from the settings does
        // nothing here, so the user has to tap talk again.
        if (checkPermissions(R.string.permissions_tsstr0723_desc_speak, TALK_REQUEST_CODE, new PermissionCallback() {
            @Override
            public void onSettingsResult() {
            }
            
            @Override
            public void onPermissionDenied(int requestCode, List<String> perms) {
                showPermissionDeniedDialog(R.string.permissions_tsstr0723_denied,
                        R.string.permission_tsstr0723_content, PERMISSION_DIALOG_DELAY);
            }
            
            @Override
            public void onPermissionGranted(int requestCode, List<String> perms) {
                toggleTalk();
            }
            
            @Override
            public void onPermissionFailed(int requestCode, List<String> perms) {
                Toast.makeText(getActivity(), R.string.speak_stringtsstr0723__failed, Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.RECORD_AUDIO)) {
           toggleTalk();
        }
    }
    private void toggleTalk() {
        // Talk is refused with a toast unless the layout is playing.
        if (!playLayout.isPlaying()) {
            Toast.makeText(this, R.string.only_play_tsstr0723_speak, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isTalking) {
            setTalkMode(false);
        } else {
            setTalkMode(true);
        }
    }
    
    /**
     * Opening talk hides PTZ, the menu grid and the light panel and turns layout audio on. Closing
     * brings the menu back and turns audio off.
     */
    public void setTalkMode(boolean flag) {
        if (flag) {
            isTalking = true;
            btnTalkLand.setColorFilter(getResources().getColor(R.color.color_ts0723_colorPrimary));
            hidePtzLayout();
            layoutMenu2.setVisibility(View.GONE);
            layout_light_lamp.setVisibility(View.GONE);
            layoutTalk.setVisibility(View.VISIBLE);
            ll_talk_press_land.setVisibility(View.VISIBLE);
            playLayout.setIsAudio(true);
        } else {
            isTalking = false;
            btnTalkLand.setColorFilter(getResources().getColor(R.color.color_ts0723_white));
            hidePtzLayout();
            layoutMenu2.setVisibility(View.VISIBLE);
            layout_light_lamp.setVisibility(View.GONE);
            layoutTalk.setVisibility(View.GONE);
            ll_talk_press_land.setVisibility(View.GONE);
            playLayout.setIsAudio(false);
        }
        
        // isLandscape is inherited state set by applyOrientation. In landscape the stream and PTZ
        // pop-ups are hidden too, which reads ptzRadioGroup and streamRadioGroup, so
        // initRadioGroups must already have run.
        if (isLandscape) {
            ptzRadioGroup.setVisibility(View.GONE);
            streamRadioGroup.setVisibility(View.GONE);
        }
    }
    
    /**
     * Picks the talk type from its display name and opens the talk panel
     */
    public void selectTalkType(String name) {
        // Matches the localized name against the three talk strings; an unknown name keeps
        // TALK_DEV, and talk mode opens whenever nothing throws. A null name throws inside the try
        // and is only logged, leaving talkType at TALK_DEV.
        try {
            talkType = TALK_DEV;
            if (name.equals(getString(R.string.dev_talk))) {
                talkType = TALK_DEV;
            } else if (name.equals(getString(R.string.radio_talk))) {
                talkType = TALK_RADIO;
            } else if (name.equals(getString(R.string.front_end_talk))) {
                talkType = 2;
            }
            setTalkMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void startSnap() {
        try {
            // Errors thrown while starting the snapshot are only logged; success shows the saved
            // file path, failure goes through showError.
            playLayout.snapshot(new OnSnapListener() {
                @Override
                public void onSnapSuccess(String absPath) {
                    handleSnapResult(absPath);
                    showToast(getString(R.string.image_tsstr0723_save_in) + absPath);
                }
                
                @Override
                public void onSnapFailed(Integer errorCode) {
                    showError(errorCode);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void handleSnapResult(Object object) {
    }
    
    private void checkRecordPermission() {
        // Recording uses the storage permission, with the same flow as snapshots.
        if (checkPermissions(R.string.permissions_tsstr0723_desc_record, RECORD_REQUEST_CODE, new PermissionCallback() {
            @Override
            public void onSettingsResult() {
                if (hasPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    startRecord();
                }
            }
            
            @Override
            public void onPermissionDenied(int requestCode, List<String> perms) {
                showPermissionDeniedDialog(R.string.permissions_tsstr0723_denied, R.string.permission_tsstr0723_content, PERMISSION_DIALOG_DELAY);
            }
            
            @Override
            public void onPermissionGranted(int requestCode, List<String> perms) {
                startRecord();
            }
            
            @Override
            public void onPermissionFailed(int requestCode, List<String> perms) {
                Toast.makeText(getActivity(), R.string.record_tsstr0723_failed, Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startRecord();
        }
    }
    
    /**
     * Start or stop recording
     */
    private void startRecord() {
        // The same call both starts and stops recording; the button look follows through
        // onRecordChanged.
        try {
            playLayout.toggleRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sends code 15 with the preset's serial number, then snapshots the view so the preset gets a
     * thumbnail and is saved.
     */
    private void applyPreset(PresetPoint preset) {
        sendPtzCommand(15, preset.getSerNum());
        savePresetPoint(currentNode.getDevId(), preset);
    }
    
    private void savePresetPoint(String devId, PresetPoint preset) {
        DebugLog.print("doSnapPrePoint serNum: " + preset.getSerNum());
        // Loading is shown before the snapshot and dismissed in both callbacks.
        showLoading();
        try {
            playLayout.snapshotPreset(new OnSnapListener() {
                @Override
                public void onSnapSuccess(String absPath) {
                    dismissLoading();
                    // A null recycler means the views are gone; the preset is then neither updated
                    // nor saved.
                    if (recycler_prepoint == null) {
                        return;
                    }
                    showToast(getString(R.string.preset_add) + preset.getSerNum());
                    // Records the owning device and the image path, then saves; a non-empty image
                    // path is what the item click in initPresetList treats as a set preset.
                    preset.setDevId(devId);
                    preset.setImagePath(absPath);
                    DebugLog.print("prePoint.setSerNum(serNum) serNum: " + preset.getSerNum());
                    preset.save();
                    presetAdapter.notifyDataSetChanged();
                }
                
                @Override
                public void onSnapFailed(Integer errorCode) {
                    dismissLoading();
                    // -1 shows the preset failure toast, 0 ends silently, and any other code goes
                    // through showError.
                    if (errorCode == -1) {
                        showToast(getString(R.string.preset_add_failed));
                    } else {
                        if (errorCode == 0) {
                            return;
                        }
                        
                        showError(errorCode);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void jumpToPreset(PresetPoint preset) {
        // Sends code 39 with the serial number; used for presets that already have an image.
        sendPtzCommand(39, preset.getSerNum());
        showToast(getString(R.string.preset_jump) + preset.getSerNum());
    }
    
    public void handlePtzTouch(MotionEvent e, int type, int speed) {
        // Press-and-hold control: down sends the given command at its speed, up or cancel sends
        // command 0 at the same speed, and move events send nothing.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                playLayout.ptzControl(type, speed);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                playLayout.ptzControl(0, speed);
                break;
        }
    }
    
    public void sendPtzCommand(int action, int param) {
        playLayout.ptzControl(action, param);
    }
    
    @OnClick({R.id.btntsid0723snap, R.id.btntsid0723record, R.id.playviewtsid0723cloud_sound,
            R.id.playviewtsid0723cloud_ptz, R.id.playviewtsid0723cloud_stream, R.id.playviewtsid0723cloud_talk,
            R.id.tsid0723quality_clear, R.id.tsid0723quality_high})
    public void onLandViewClick(View view) {
        switch (view.getId()) {
            case R.id.playviewtsid0723cloud_sound:
                // Landscape buttons reuse the same actions and permission flows as the portrait
                // ones.
                playLayout.toggleAudio();
                break;
            
            case R.id.btntsid0723snap:
                checkSnapPermission();
                break;
            
            case R.id.btntsid0723record:
                checkRecordPermission();
                break;
            
            case R.id.tsid0723quality_clear:
                // While playing, the chosen stream is requested directly; otherwise toggleStream
                // switches away from the last reported stream.
                if (playLayout.isPlaying()) {
                    playLayout.setMediaStreamType(STREAM_SUB);
                } else {
                    toggleStream();
                }
                
                break;
            
            case R.id.tsid0723quality_high:
                if (playLayout.isPlaying()) {
                    playLayout.setMediaStreamType(STREAM_MAIN);
                } else {
                    toggleStream();
                }
                break;
            
            case R.id.playviewtsid0723cloud_talk:
                checkTalkPermission();
                break;
            
            case R.id.playviewtsid0723cloud_stream:
                // The stream and PTZ pop-ups are mutually exclusive, and the landscape talk row is
                // hidden when either is toggled.
                ptzRadioGroup.setVisibility(View.GONE);
                if (streamRadioGroup.getVisibility() == View.VISIBLE) {
                    streamRadioGroup.setVisibility(View.GONE);
                } else {
                    streamRadioGroup.setVisibility(View.VISIBLE);
                }
                ll_talk_press_land.setVisibility(View.GONE);
                break;
            
            case R.id.playviewtsid0723cloud_ptz:
                if (ptzRadioGroup.getVisibility() == View.VISIBLE) {
                    ptzRadioGroup.setVisibility(View.GONE);
                } else {
                    ptzRadioGroup.setVisibility(View.VISIBLE);
                }
                streamRadioGroup.setVisibility(View.GONE);
                ll_talk_press_land.setVisibility(View.GONE);
                break;
        }
    }

    @OnTouch({R.id.tsid0723_ptz_up, R.id.tsid0723_ptz_down, R.id.tsid0723_ptz_left, R.id.tsid0723_ptz_right,
            R.id.tsid0723_ptz_addn_zoom, R.id.tsid0723_ptz_add_zoom,
            R.id.tsid0723_ptz_addn_focus, R.id.tsid0723_ptz_add_focus, R.id.tsid0723_ptz_addn_aperture,
            R.id.tsid0723_ptz_add_aperture, R.id.btn_talk_press, R.id.btn_talk_press_land})
    public boolean onPtzTouch(View view, MotionEvent event) {
        // Each PTZ button maps to its own command code, all at speed 6, and is sent through
        // handlePtzTouch so releasing the button stops it.
        switch (view.getId()) {
            case R.id.tsid0723_ptz_up:
                handlePtzTouch(event, 9, 6);
                break;
            
            case R.id.tsid0723_ptz_down:
                handlePtzTouch(event, 10, 6);
                break;
            
            case R.id.tsid0723_ptz_left:
                handlePtzTouch(event, 11, 6);
                break;
            
            case R.id.tsid0723_ptz_right:
                handlePtzTouch(event, 12, 6);
                break;
            
            case R.id.tsid0723_ptz_addn_zoom:
                handlePtzTouch(event, 5, 6);
                break;
            
            case R.id.tsid0723_ptz_add_zoom:
                handlePtzTouch(event, 6, 6);
                break;
            
            case R.id.tsid0723_ptz_addn_focus:
                handlePtzTouch(event, 8, 6);
                break;
            
            case R.id.tsid0723_ptz_add_focus:
                handlePtzTouch(event, 7, 6);
                break;
            
            case R.id.tsid0723_ptz_addn_aperture:
                handlePtzTouch(event, 14, 6);
                break;
            
            case R.id.tsid0723_ptz_add_aperture:
                handlePtzTouch(event, 13, 6);
                break;
            case R.id.btn_talk_press:
            case R.id.btn_talk_press_land:
                // While the talk button is held: down calls startTalk when talkIdle is true,
                // otherwise startTalkWithType with the node's channel and talkType. Up or cancel
                // calls setPPT(false).
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (talkIdle) {
                            playLayout.startTalk();
                        } else {
                            try {
                                playLayout.startTalkWithType(currentNode.getDev_ch_no(), talkType);
                                playLayout.setTalkOpen(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        playLayout.setPPT(false);
                        break;
                }
                
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still handles its own press and
        // click.
        return false;
    }
    
    @OnClick({R.id.tsid0723_iv_close, R.id.tsid0723_iv_close1, R.id.tsid0723_iv_close2})
    public void onPtzViewClicked(View view) {
        // tsid0723_iv_close2 closes the talk panel through setTalkMode, which also turns audio off
        // and hides the landscape pop-ups.
        switch (view.getId()) {
            case R.id.tsid0723_iv_close:
                playLayout.setOnePageNum(playLayout.lastOnePageNum);
                // restores the page count, then closes the panel as below
            case R.id.tsid0723_iv_close1:
                hidePtzLayout();
                layoutMenu2.setVisibility(View.VISIBLE);
                layout_light_lamp.setVisibility(View.GONE);
                layoutTalk.setVisibility(View.GONE);
                break;
            
            case R.id.tsid0723_iv_close2:
                setTalkMode(false);
                break;
        }
    }
    
    public void setTopDrawable(TextView textView, int id) {
        // setCompoundDrawables needs the drawable's bounds already set, so they are set to its
        // minimum size first; the left, right and bottom drawables are cleared.
        Drawable drawable = getDrawable(id);
        drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));
        textView.setCompoundDrawables(null, drawable, null, null);
    }
    
    public void hidePtzLayout() {
        // Turns back on the paging that the PTZ menu item turned off.
        layoutPtz.setVisibility(View.GONE);
        playLayout.setCanScroll(true);
    }
    
    @Override
    public void onPause() {
        // Playback stops whenever the activity leaves the foreground and restarts through
        // resumePlay in onResume.
        playLayout.stopAll(true, 0);
        super.onPause();
    }
    
    @Override
    public void onResume() {
        playLayout.resumePlay();
        super.onResume();
    }
    
    @Override
    public void onDestroy() {
        // Stops the players and unregisters from EventBus, pairing the registration in initData.
        playLayout.stopAll(true, 0);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshNodeEvent(UpdateNodeEvent updateNodeEvent) {
        // Copies only the new name into currentNode and the title; ThreadMode.MAIN delivers the
        // event on the UI thread.
        currentNode.setName(updateNodeEvent.getNode().getName());
        if (title != null) {
            title.setText(currentNode.getName());
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig);
    }

    public  void applyOrientation(Configuration newConfig) {
        // Landscape goes full screen and swaps the title and menu for the landscape control bars;
        // portrait reverses this and resets the landscape PTZ controller, which is still null on
        // the first call from initPlayLayout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            enterFullScreen();
            title_layout.setVisibility(View.GONE);
            ll_menu.setVisibility(View.GONE);
            playLayout.setLand(isLandscape);
            ib_exit_full_screen.setVisibility(View.VISIBLE);
            ll_land_control_layout1.setVisibility(View.VISIBLE);
            ll_land_control_layout2.setVisibility(View.VISIBLE);
        } else {
            isLandscape = false;
            exitFullScreen();
            title_layout.setVisibility(View.VISIBLE);
            ll_menu.setVisibility(View.VISIBLE);
            playLayout.setLand(isLandscape);
            ib_exit_full_screen.setVisibility(View.GONE);
            ll_land_control_layout1.setVisibility(View.GONE);
            ll_land_control_layout2.setVisibility(View.GONE);
            if (ptzControl != null) {
                ptzControl.reset();
            }
        }
    }
    
    @OnClick({R.id.rb_menu_ptz, R.id.rb_menu_preset, R.id.tv_preset_cancel, R.id.tv_preset_delete, R.id.tv_preset_edit,
            R.id.tsid0723_btn_audio, R.id.tsid0723_btn_stream, R.id.tsid0723_btn_setting, R.id.tsid0723_rb_light1,
            R.id.tsid0723_rb_light2, R.id.tsid0723_rb_light3, R.id.tsid0723_iv_full_screen, R.id.tsid0723_ib_exit_full_screen,
            R.id.tsid0723_tsid0723_btn_record, R.id.tsid0723_btn_windows,R.id.tsid0723_tsid0723_btn_snap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_menu_ptz:
                // The tabs switch between the PTZ and preset sub-menus; the edit button is shown
                // only with presets.
                findViewById(R.id.ll_ptz_menu).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_preset_menu).setVisibility(View.GONE);
                tv_preset_edit.setVisibility(View.GONE);
                break;
            
            case R.id.rb_menu_preset:
                findViewById(R.id.ll_ptz_menu).setVisibility(View.GONE);
                findViewById(R.id.ll_preset_menu).setVisibility(View.VISIBLE);
                tv_preset_edit.setVisibility(View.VISIBLE);
                break;
            
            case R.id.tv_preset_edit:
                toggleEditMode();
                break;
            
            case R.id.tv_preset_cancel:
                toggleEditMode();
                break;
            
            case R.id.tv_preset_delete:
                PresetPoint point;
                // Each checked preset is unchecked, its image path cleared (so it counts as unset
                // again), saved, and code 16 sent with its serial number; edit mode then ends.
                for (int i = 0; i < presetAdapter.getData().size(); i++) {
                    point = presetAdapter.getData().get(i);
                    if (point.isChecked()) {
                        point.setChecked(false);
                        point.setImagePath("");
                        point.save();
                        playLayout.ptzControl(16, point.getSerNum());
                    }
                }
                
                toggleEditMode();
                break;
            
            case R.id.tsid0723_btn_windows:
                // Same one/four window toggle as the FourScreen menu item.
                if (playLayout.onePageNum == 1) {
                    playLayout.setOnePageNum(4);
                } else {
                    playLayout.setOnePageNum(1);
                }
                
                break;
            
            case R.id.tsid0723_btn_audio:
                playLayout.toggleAudio();
                break;
            
            case R.id.tsid0723_btn_stream:
                toggleStream();
                break;
            
            case R.id.tsid0723_btn_setting:
                Ac0723CameraSetActivity.start(this, currentNode);
                break;
            
            case R.id.tsid0723_rb_light1:
            case R.id.tsid0723_rb_light2:
            case R.id.tsid0723_rb_light3:
                // Re-sends the light with the newly checked type and the current duration,
                // progress + 10.
                playLayout.setLight(getLightIndex(), seekBarLight.getProgress() + 10);
                break;
            
            case R.id.tsid0723_iv_full_screen:
                switchOrientation();
                break;

            case R.id.tsid0723_ib_exit_full_screen:
                // On large screens this closes the activity instead of rotating.
                if (isLandscapeTablet(this)) {
                    finish();
                } else {
                    switchOrientation();
                }
                break;
            case R.id.tsid0723_tsid0723_btn_record:
                checkRecordPermission();
                break;
            case R.id.tsid0723_tsid0723_btn_snap:
                checkSnapPermission();
                break;
            default:
        }
    }


    private boolean isLandscapeTablet(Context context) {
        // Masks the size bits out of screenLayout; large and extra-large screens count, normal and
        // small don't.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
    public void toggleEditMode() {
        // Flips edit mode, marks every preset as editing or not, and shows or hides the edit bar.
        // Relies on presetAdapter, which exists only after the PTZ panel has been opened once.
        if (editMode == 1) {
            editMode = 0;
            for (int i = 0; i < presetAdapter.getData().size(); i++) {
                presetAdapter.getData().get(i).setEditing(false);
            }
            
            presetAdapter.notifyDataSetChanged();
            findViewById(R.id.ll_edit_view).setVisibility(View.GONE);
        } else {
            editMode = 1;
            for (int i = 0; i < presetAdapter.getData().size(); i++) {
                presetAdapter.getData().get(i).setEditing(true);
            }
            
            presetAdapter.notifyDataSetChanged();
            findViewById(R.id.ll_edit_view).setVisibility(View.VISIBLE);
        }
    }
    
    private void initPresetList() {
        // The adapter and its click listener are created once; the preset list reloads on every
        // PTZ open, so it follows currentNode.
        if (presetAdapter == null) {
            recycler_prepoint.setLayoutManager(new GridLayoutManager(this, 3));
            presetAdapter = new PresetAdapter();
            recycler_prepoint.setAdapter(presetAdapter);
            presetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PresetPoint preset = presetAdapter.getData().get(position);
                    // An empty image path means an unset preset: tapping it sets the preset
                    // through applyPreset, except in edit mode, where the tap is ignored. A set
                    // preset toggles its check in edit mode and otherwise moves the camera to it.
                    if (TextUtils.isEmpty(preset.getImagePath())) {
                        if (editMode == 1) {
                            return;
                        }

                        applyPreset(preset);
                    } else {
                        if (editMode == 1) {
                            preset.setChecked(!preset.isChecked());
                            presetAdapter.notifyDataSetChanged();
                        } else {
                            jumpToPreset(preset);
                        }
                    }
                }
            });
        }
        
        PresetHelper.loadPresets(currentNode, presetAdapter);
    }
    
    private void initRadioGroups() {
        ptzRadioGroup = findViewById(R.id.rg_ptz);
        streamRadioGroup = findViewById(R.id.rg_stream);
        // Controller for the landscape PTZ group; applyOrientation resets it when the screen
        // returns to portrait.
        ptzControl = new LandPtzController(this, ptzRadioGroup, playLayout);
    }
    
    /**
     * Shows the cloud menu item only when the node supports cloud storage
     */
    private void refreshCloudMenu() {
        if (menuAdapter != null) {
            boolean empty = TextUtils.isEmpty(currentNode.getUmid());
            if (!empty && currentNode.isSupportOss() && !AppSettings.getInstance().isCloudHidden()) {
                boolean hasCloud = false;
                List<Cls0723MenuBean> listData = menuAdapter.getData();
                
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).type == Cls0723MenuBean.MenuType.Cloud) {
                        hasCloud = true;
                        break;
                    }
                }
                
                if (!hasCloud) {
                    menuAdapter.addData(new Cls0723MenuBean(Cls0723MenuBean.MenuType.Cloud, R.drawable.ic_ts0723cloud_normal, getString(R.string.dev_message)));
                }
                return;
            }
            
            List<Cls0723MenuBean> listData = menuAdapter.getData();
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).type == Cls0723MenuBean.MenuType.Cloud) {
                    menuAdapter.remove(i);
                    menuAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
    
    /**
     * Requests the device ability level
     */
    private void requestDevAbilityLevel() {
        Cls0723ReqDevAbilityLevel devAbilityLevel = new Cls0723ReqDevAbilityLevel();
        devAbilityLevel.setOperation(109);
        devAbilityLevel.setRequest_Type(0);
        DebugLog.print("getDevAbilityLevel: " + playLayout.players[playLayout.selectedIndex].deviceId);
        DevRequest.send(playLayout.players[playLayout.selectedIndex].playerHandle, devAbilityLevel.toBytes(),
                requestOwner, new RequestCallbacks.ResponseCallback<DevResponse, Integer>() {
                    @Override
                    public void onSuccess(DevResponse data) {
                        dismissLoading();
                        DebugLog.print("getDevAbilityLevel" + data.responseJson + "   " + data.ret);
                        
                        abilityLevel = JSON.parseObject(data.responseJson, Cls0723DevAbilityLevel.class);
                        if (abilityLevel.getResult() == 1) {
                            abilityLevel.getValue().getTalk_Local();
                            abilityLevel.getValue().getTalk_Radio();
                            abilityLevel.getValue().getTalk_Front_End();
                        }
                    }
                    
                    @Override
                    public void onFailed(Integer errorCode) {
                        dismissLoading();
                        ErrorHelper.showError(getActivity(), errorCode);
                    }
                });
    }
}
